/*
 * Manages accounts through the repository and serves them to Spring Security's sign-in. Lookups
 * pass straight to the repository. Creation hashes the password before saving, and sign-in loads
 * the account by email and wraps it as a CurrentUser.
 */
package gr.zaltelin.di.geotriples.service.impl;

import gr.zaltelin.di.geotriples.model.User;
import gr.zaltelin.di.geotriples.model.UserCreateForm;
import gr.zaltelin.di.geotriples.model.security.CurrentUser;
import gr.zaltelin.di.geotriples.repository.UserRepository;
import gr.zaltelin.di.geotriples.service.UserService;

import java.util.Collection;
import java.util.Optional;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService, UserDetailsService {

    private final UserRepository userRepository;

    public UserServiceImpl(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Optional<User> getUserById(long id) {
        return userRepository.findById(id);
    }

    @Override
    public Optional<User> getUserByEmail(String email) {
        return userRepository.findOneByEmail(email);
    }

    @Override
    public Collection<User> getAllUsers() {
        return userRepository.findAll();
    }

    @Override
    public User create(UserCreateForm form) {
        // The delegating encoder prefixes the hash with its algorithm id, so a delegating encoder
        // can later pick the matching algorithm to check it.
        String hash = PasswordEncoderFactories.createDelegatingPasswordEncoder().encode(form.password());
        return userRepository.save(new User(form.email(), hash, form.role()));
    }

    @Override
    public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException {
        // A missing email raises UsernameNotFoundException carrying that email.
        return new CurrentUser(getUserByEmail(email).orElseThrow(() -> new UsernameNotFoundException(email)));
    }
}
