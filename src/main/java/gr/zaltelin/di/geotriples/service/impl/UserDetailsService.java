/*
 * Redeclares Spring Security's user-loading contract so the lookup key is named email; under that
 * contract, implementations throw UsernameNotFoundException instead of returning null.
 */
package gr.zaltelin.di.geotriples.service.impl;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public interface UserDetailsService extends org.springframework.security.core.userdetails.UserDetailsService {

    @Override
    public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException;
}
