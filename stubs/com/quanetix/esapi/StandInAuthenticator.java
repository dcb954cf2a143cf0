/*
 * STAND-IN: the larger Quanetix system's sign-in service is not in this slice. This plain ESAPI
 * authenticator only keeps the passwords a caller registers, verifies against them and changes one;
 * every other member does nothing. It is named by ESAPI.properties (ESAPI.Authenticator).
 */
package com.quanetix.esapi;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.owasp.esapi.User;
import org.owasp.esapi.errors.AuthenticationCredentialsException;
import org.owasp.esapi.errors.AuthenticationException;
import org.owasp.esapi.reference.AbstractAuthenticator;

public class StandInAuthenticator extends AbstractAuthenticator {

    private static final StandInAuthenticator INSTANCE = new StandInAuthenticator();

    private final Map<Long, String> passwords = new ConcurrentHashMap<Long, String>();

    public static StandInAuthenticator getInstance() {
        return INSTANCE;
    }

    public void register(User user, String password) {
        passwords.put(user.getAccountId(), password);
    }

    public boolean verifyPassword(User user, String password) {
        return password != null && password.equals(passwords.get(user.getAccountId()));
    }

    public void changePassword(User user, String currentPassword, String newPassword, String newPassword2)
            throws AuthenticationException {
        if (!verifyPassword(user, currentPassword) || newPassword == null || !newPassword.equals(newPassword2))
            throw new AuthenticationCredentialsException("Password change failed", "Password change refused for " + user.getAccountName());
        passwords.put(user.getAccountId(), newPassword);
    }

    /**
     * These members return null or do nothing in this stub. ESAPI's Authenticator contract instead
     * has createUser return the new User and hashPassword return a hash, and the strength checks
     * throw an AuthenticationException on weak input.
     */
    public User createUser(String accountName, String password1, String password2) {
        return null;
    }

    public String generateStrongPassword() {
        return null;
    }

    public String generateStrongPassword(User user, String oldPassword) {
        return null;
    }

    public User getUser(long accountId) {
        return null;
    }

    public User getUser(String accountName) {
        return null;
    }

    public Set<String> getUserNames() {
        return null;
    }

    public String hashPassword(String password, String accountName) {
        return null;
    }

    public void removeUser(String accountName) {
    }

    public void verifyAccountNameStrength(String accountName) {
    }

    public void verifyPasswordStrength(String oldPassword, String newPassword, User user) {
    }

}
