/*
 * Carries sign-up input; the password stays plain text until the service hashes it.
 */
package gr.zaltelin.di.geotriples.model;

public record UserCreateForm(String email, String password, Role role) {
}
