/*
 * Contract for finding users by id or email, listing every user and creating one from a submitted
 * form; the lookups wrap their result in Optional.
 */
package gr.zaltelin.di.geotriples.service;

import gr.zaltelin.di.geotriples.model.User;
import gr.zaltelin.di.geotriples.model.UserCreateForm;

import java.util.Collection;
import java.util.Optional;

public interface UserService {
    Optional<User> getUserById(long id);
    Optional<User> getUserByEmail(String email);

    Collection<User> getAllUsers();

    User create(UserCreateForm form);
}
