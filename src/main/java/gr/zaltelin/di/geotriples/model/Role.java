/*
 * The two roles a user can hold; CurrentUser turns the constant's name into a granted authority.
 */
package gr.zaltelin.di.geotriples.model;

public enum Role {
    USER,
    ADMIN
}
