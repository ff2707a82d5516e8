/*
 * Exposes the logged-in principal to every controller's model as "currentUser"; views get null
 * when no authentication is supplied.
 */
package gr.zaltelin.di.geotriples;

import gr.zaltelin.di.geotriples.model.security.CurrentUser;

import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ModelAttribute;

@ControllerAdvice
public class CurrentUserControllerAdvice {
    @ModelAttribute("currentUser")
    public CurrentUser getCurrentUser(Authentication authentication) {
        // The cast assumes the authentication's principal was built as a CurrentUser; any other
        // principal type would throw ClassCastException here.
        return (authentication == null) ? null : (CurrentUser) authentication.getPrincipal();
    }
}
