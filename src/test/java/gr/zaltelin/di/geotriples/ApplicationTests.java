/*
 * Boots the full application context and checks sign-in and per-user storage end to end. Both
 * tests go through the real AuthenticationManager, so passwords are hashed and accounts looked up
 * as the running application does it. The second test relies on an admin@localhost account with
 * password admin already existing.
 */
package gr.zaltelin.di.geotriples;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gr.zaltelin.di.geotriples.model.Role;
import gr.zaltelin.di.geotriples.model.UserCreateForm;
import gr.zaltelin.di.geotriples.service.UserService;
import gr.zaltelin.di.geotriples.storage.StorageService;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.config.annotation.authentication.configuration.AuthenticationConfiguration;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;

@SpringBootTest
class ApplicationTests {

    @Autowired
    private UserService userService;

    @Autowired
    private StorageService storageService;

    @Autowired
    private AuthenticationConfiguration authenticationConfiguration;

    /**
     * Runs the configured AuthenticationManager on an email and password and returns the
     * authenticated token, which carries the loaded principal and its authorities; a failed
     * sign-in throws.
     */
    private Authentication signIn(String email, String password) throws Exception {
        return authenticationConfiguration.getAuthenticationManager().authenticate(
                new UsernamePasswordAuthenticationToken(email, password));
    }

    @Test
    void createdUserSignsInWithRoleAsAuthority() throws Exception {
        userService.create(new UserCreateForm("user@localhost", "secret", Role.USER));
        Authentication authentication = signIn("user@localhost", "secret");
        // The role becomes an authority named exactly USER, with no ROLE_ prefix.
        assertEquals(AuthorityUtils.createAuthorityList("USER"), List.copyOf(authentication.getAuthorities()));
        // A wrong password for an existing email fails with BadCredentialsException.
        assertThrows(BadCredentialsException.class, () -> signIn("user@localhost", "wrong"));
    }

    @Test
    void signedInUserKeepsOwnFiles() throws Exception {
        Authentication authentication = signIn("admin@localhost", "admin");
        assertEquals(Role.ADMIN, new CurrentUserControllerAdvice().getCurrentUser(authentication).getRole());
        storageService.store(new MockMultipartFile("file", "a.txt", "text/plain", "hello".getBytes()), authentication);
        // Listing yields names relative to the user's folder, so the stored file shows as a.txt.
        assertEquals(List.of(Path.of("a.txt")), storageService.loadAll(authentication).toList());
        assertArrayEquals("hello".getBytes(), storageService.loadAsResource("a.txt", authentication).getContentAsByteArray());
        storageService.deleteAll(authentication);
        // After deleteAll the folder is gone, and listing returns an empty list instead of
        // failing.
        assertEquals(List.of(), storageService.loadAll(authentication).toList());
    }
}
