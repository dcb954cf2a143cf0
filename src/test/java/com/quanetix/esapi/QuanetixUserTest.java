/*
 * Builds a QuanetixUser from a stored User record before every test, registers it with the
 * authenticator under a password, and binds a mock request and response to ESAPI as the current
 * HTTP exchange. Login and logout then have a session to work on. The tests check how the record's
 * fields map onto the user and back onto an Operator, and how failed logins count and lock the
 * account. They also check that login replaces the session and logout ends it, and how roles,
 * password change and serialization behave.
 */
package com.quanetix.esapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quanetix.model.system.Operator;
import com.quanetix.model.system.Role;
import com.quanetix.model.system.Supplier;
import com.quanetix.model.system.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.owasp.esapi.ESAPI;
import org.owasp.esapi.errors.AuthenticationException;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * QuanetixUser with ESAPI; the mock request and response do the web container's part.
 */
public class QuanetixUserTest {

    private final User stored = new User();
    private MockHttpServletRequest request;
    private QuanetixUser user;

    @Before
    public void setUp() throws Exception {
        request = new MockHttpServletRequest();
        // This remote address is what the login test later reads back as the last host address.
        request.setRemoteAddr("127.0.0.2");
        // ESAPI keeps the current request and response per thread; login, session replacement and
        // logout act on these.
        ESAPI.httpUtilities().setCurrentHTTP(request, new MockHttpServletResponse());
        stored.setId(7);
        stored.setLoginId("op7");
        stored.setName("Operator Seven");
        stored.setAliasName("Seven");
        stored.setRole(new Role());
        stored.setSupplier(new Supplier());
        stored.setShowDefaultDashboard(true);
        stored.setLastLoginTime("20261201093000");
        stored.setLastPasswordChangeTime("20261101080000");
        user = new QuanetixUser(stored);
        StandInAuthenticator.getInstance().register(user, "secret-1");
    }

    @Test
    public void madeFromStoredUserAndWrittenBackToOperator() throws Exception {
        // The stored times are strings in this pattern and the user exposes them as Dates, so both
        // sides are parsed the same way.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        assertEquals(7, user.getAccountId());
        assertEquals("Operator Seven", user.getAccountName());
        assertEquals("Seven", user.getScreenName());
        assertEquals(format.parse("20261201093000"), user.getLastLoginTime());
        assertEquals(format.parse("20261101080000"), user.getLastPasswordChangeTime());
        assertSame(stored.getSupplier(), user.getSupplier());

        // Writing back turns the Dates into the same strings again and passes the role object
        // through unchanged.
        Operator operator = user.getOperator(new Operator());
        assertEquals(Integer.valueOf(7), operator.getId());
        assertEquals("op7", operator.getLoginId());
        assertEquals("Seven", operator.getAliasName());
        assertSame(stored.getRole(), operator.getRole());
        assertEquals("20261201093000", operator.getLastLoginTime());
        assertTrue(operator.getShowDefaultDashboard());
    }

    @Test
    public void loginRefusedForEmptyPasswordAndLockedAccount() throws Exception {
        // An empty password fails and still counts, bringing the count to 1; once locked, even the
        // right password fails and the count reaches 2.
        assertLoginFails("");
        assertEquals(1, user.getFailedLoginCount());
        user.lock();
        assertLoginFails("secret-1");
        assertEquals(2, user.getFailedLoginCount());
    }

    @Test
    public void wrongPasswordsLockTheAccountAtAllowedAttempts() throws Exception {
        // allowed minus one wrong tries leave the account open and the next one locks it; with
        // allowed set to 3, two failures leave it unlocked and the third locks it with a count of
        // 3.
        int allowed = ESAPI.securityConfiguration().getAllowedLoginAttempts();
        for (int i = 1; i < allowed; i++) {
            assertLoginFails("wrong");
        }
        assertFalse(user.isLocked());
        assertLoginFails("wrong");
        assertTrue(user.isLocked());
        assertEquals(allowed, user.getFailedLoginCount());
    }

    @Test
    public void rightPasswordLogsInAndLogoutEndsTheSession() throws Exception {
        // Login gives the request a new session ID, makes this user ESAPI's current user and
        // records the request's remote address.
        String before = request.getSession().getId();
        user.loginWithPassword("secret-1");
        MockHttpSession session = (MockHttpSession) request.getSession(false);
        assertNotEquals(before, session.getId());
        assertSame(user, ESAPI.authenticator().getCurrentUser());
        assertEquals("127.0.0.2", user.getLastHostAddress());

        // Logout invalidates that session and sets the current user back to anonymous.
        user.logout();
        assertTrue(session.isInvalid());
        assertFalse(user.isLoggedIn());
        assertSame(org.owasp.esapi.User.ANONYMOUS, ESAPI.authenticator().getCurrentUser());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        // The arguments are the old password, the new one and its confirmation.
        user.changePassword("secret-1", "secret-2", "secret-2");
        assertLoginFails("secret-1");
        user.loginWithPassword("secret-2");
        assertTrue(user.isLoggedIn());
    }

    @Test
    public void setRolesAreHeldInLowerCase() throws Exception {
        // Role names match without regard to case: Billing is found as BILLING and removed as
        // billing.
        user.setRoles(Collections.singleton("Billing"));
        assertTrue(user.isInRole("BILLING"));
        user.removeRole("billing");
        assertFalse(user.isInRole("billing"));
    }

    @Test
    public void restoredUserTakesAndEndsSessions() throws Exception {
        // A serialization round trip: the restored copy keeps its login ID and can still take a
        // session, and its logout clears both its sessions and its event map.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(user);
        }
        QuanetixUser restored = (QuanetixUser) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("op7", restored.getLoginId());
        MockHttpSession session = (MockHttpSession) request.getSession();
        restored.addSession(session);
        assertTrue(restored.getSessions().contains(session));
        restored.logout();
        assertTrue(restored.getSessions().isEmpty());
        assertTrue(restored.getEventMap().isEmpty());
    }

    /**
     * Any call that does not throw AuthenticationException fails the test; after the throw, this
     * user must not be ESAPI's current user.
     */
    private void assertLoginFails(String password) {
        try {
            user.loginWithPassword(password);
            fail("login with '" + password + "' must fail");
        } catch (AuthenticationException expected) {
            assertNotSame(user, ESAPI.authenticator().getCurrentUser());
        }
    }

}
