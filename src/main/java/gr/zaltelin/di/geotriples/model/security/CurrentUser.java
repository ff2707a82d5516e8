/*
 * Adapts an application user entity into a Spring Security principal, using the email as username,
 * the password hash as password and the role name as the single authority, while keeping the
 * entity for id and role lookups.
 */
package gr.zaltelin.di.geotriples.model.security;

import gr.zaltelin.di.geotriples.model.Role;

import java.io.Serializable;

import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.User;

public class CurrentUser extends User implements Serializable {

    private gr.zaltelin.di.geotriples.model.User user;
    public CurrentUser (gr.zaltelin.di.geotriples.model.User user) {
        // The user and its role must be non-null here; for example ADMIN becomes the authority
        // string "ADMIN", with no prefix added.
        super(user.getEmail(), user.getPasswordHash(), AuthorityUtils.createAuthorityList(user.getRole().toString()));
        this.user = user;

    }
    public gr.zaltelin.di.geotriples.model.User getUser(){
        return this.user;
    }

    public Long getId() {
        return user.getId();
    }

    public Role getRole(){
        return user.getRole();
    }
}
