/*
 * Persists an account in the users table with its login email, stored password hash and role.
 */
package gr.zaltelin.di.geotriples.model;

import jakarta.persistence.*;

@Entity
@Table(name = "users")
public class User {

    /**
     * The database fills this in on insert, so it stays null until the entity is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(unique = true)
    private String email;

    private String passwordHash;

    /**
     * Saved as the constant's name, so renaming a Role constant breaks rows already saved.
     */
    @Enumerated(EnumType.STRING)
    private Role role;

    protected User() {
    }

    public User(String email, String passwordHash, Role role) {
        this.email = email;
        this.passwordHash = passwordHash;
        this.role = role;
    }

    public Long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public Role getRole() {
        return role;
    }
}
