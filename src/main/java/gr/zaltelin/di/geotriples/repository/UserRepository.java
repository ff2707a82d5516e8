/*
 * Spring Data JPA repository for user entities keyed by Long; findOneByEmail is a query derived
 * from the method name.
 */
package gr.zaltelin.di.geotriples.repository;

import gr.zaltelin.di.geotriples.model.User;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, Long> {
    Optional<User> findOneByEmail(String email);
}
