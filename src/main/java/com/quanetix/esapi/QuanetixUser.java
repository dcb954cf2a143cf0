/*
 * Holds one signed-in account for the ESAPI security layer: identity, roles, lock and enable
 * flags, login timestamps, a CSRF token and the HTTP sessions tied to the user. It is built either
 * with a fresh random id or from a stored system User, and getOperator copies its state back onto
 * a User or Operator. Login, password checks and the current-user slot go through ESAPI's
 * authenticator and HTTP utilities. Those work on the current request and response, so login,
 * logout and the timeout checks need an active request. Roles are stored lower-cased, so role
 * checks ignore case.
 */
package com.quanetix.esapi;

import com.quanetix.model.system.Operator;
import com.quanetix.model.system.Role;
import com.quanetix.model.system.Supplier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.owasp.esapi.ESAPI;
import org.owasp.esapi.EncoderConstants;
import org.owasp.esapi.User;
import org.owasp.esapi.errors.AuthenticationException;
import org.owasp.esapi.errors.AuthenticationHostException;
import org.owasp.esapi.errors.AuthenticationLoginException;
import org.owasp.esapi.errors.EncryptionException;

public class QuanetixUser implements User, Serializable {
	private final Log logger = LogFactory.getLog(QuanetixUser.class);
    private static final long serialVersionUID = 1L;
    /**
     * Read once from the ESAPI configuration when the class loads and later added to millisecond
     * session timestamps; later configuration changes do not reach these values.
     */
    private static final int IDLE_TIMEOUT_LENGTH  = ESAPI.securityConfiguration().getSessionIdleTimeoutLength();
    private static final int ABSOLUTE_TIMEOUT_LENGTH = ESAPI.securityConfiguration().getSessionAbsoluteTimeoutLength();

    long accountId = 0;
    private String loginId = "";
    private String accountName = "";           // the full name of the user
    private String screenName = "";             // the screen name of the user
    /**
     * The initializer calls resetCSRFToken, so each new user starts with its own random token.
     */
    private String csrfToken   = resetCSRFToken(); // defense against CSRF attack
    private Set<String> roles  = new HashSet<String>(); // the user's assigned roles
    private Supplier supplier;
    private Role roleData;
    private int userType = 1;
    
    private boolean showDefaultDashboard;
    
    private boolean locked     = false;       // locked status
    private boolean loggedIn   = true;        // logged in status
    private boolean enabled    = false;       // enabled status
    
    private String lastHostAddress;            // the last host address used
    /**
     * The epoch stands for "never set"; the model-User constructor replaces these only when the
     * stored text is non-empty.
     */
    private Date lastPasswordChangeTime = new Date(0);     // the last time the password was changed
    private Date lastLoginTime = new Date(0);              // the last time the user logged in
    private Date lastFailedLoginTime = new Date(0);        // the last time the user failed a login
    /**
     * With the largest possible date, isExpired stays false until setExpirationTime is called.
     */
    private Date expirationTime = new Date(Long.MAX_VALUE);// these accounts never expire

    /**
     * Transient, so serialization drops them; readObject rebuilds them empty.
     */
    private transient Set<HttpSession> sessions = new HashSet<HttpSession>();
    private transient HashMap<?,?> eventMap = new HashMap<Object,Object>();

    private Integer failedLoginCount = 0; // the number of times login has failed since last successful login
    private Locale locale;

    private final int MAX_ROLE_LENGTH = 250;
    
    /**
     * An instance field initialized before either constructor body runs, so the model-User
     * constructor can already parse with it. The pattern is fourteen digits, from year down to
     * second.
     */
    SimpleDateFormat formatter  = new SimpleDateFormat( "yyyyMMddHHmmss" );
    
    /**
     * Lower-cases the given name, then draws random longs until one is non-zero and not already
     * known to the ESAPI authenticator.
     */
    public QuanetixUser(String accountName) {
    	setAccountName(accountName);
        // pick a random non-zero id that no other user has
        long randomId;
        do {
            randomId = Math.abs(ESAPI.randomizer().getRandomLong());
        } while(ESAPI.authenticator().getUser(randomId) != null || randomId == 0);
        setAccountId(randomId);
    }
    
    /**
     * Copies identity, role, failed-login count and dashboard flag from the stored User. Unlike
     * the other constructor, it keeps the name's case and the stored id. Stored times must match
     * the fourteen-digit pattern, or parse throws ParseException; null or empty values keep the
     * epoch default. Supplier and alias name are copied only when present.
     */
    public QuanetixUser(com.quanetix.model.system.User _user) throws Exception {
    	
    	this.accountId =  _user.getId();
    	this.loginId = _user.getLoginId();
    	this.accountName = _user.getName();
    	this.userType = 1;
    	this.roleData = _user.getRole();
    	this.failedLoginCount = _user.getFailedLoginCount();
    	this.showDefaultDashboard = _user.getShowDefaultDashboard();
    	
    	if(_user.getLastLoginTime() != null && _user.getLastLoginTime().length() > 0)
    		this.lastLoginTime = formatter.parse(_user.getLastLoginTime());
    	
    	if(_user.getSupplier()!= null)
    		this.supplier = _user.getSupplier();
    	
    	if(_user.getLastPasswordChangeTime() != null && _user.getLastPasswordChangeTime().length() > 0)
    		this.lastPasswordChangeTime = formatter.parse(_user.getLastPasswordChangeTime());
    	
    	if(_user.getAliasName() != null && _user.getAliasName().length() > 0)
    		this.screenName = _user.getAliasName();
    }
    
    // Operator setting
    public com.quanetix.model.system.User getOperator(com.quanetix.model.system.User _user) throws Exception {
    	// Writes this user's state into the given User and returns that same object. accountId is
    	// narrowed to int, so ids outside the int range do not round-trip. lastLoginTime is
    	// written in the same pattern the constructor parses.
    	_user.setId((int)accountId);
    	_user.setRole(roleData);
    	_user.setLoginId(loginId);
    	_user.setName(accountName);
    	_user.setFailedLoginCount(failedLoginCount);
    	_user.setAliasName(screenName);
    	_user.setLastLoginTime(formatter.format(lastLoginTime));
    	_user.setFailedLoginCount(failedLoginCount);
    	_user.setShowDefaultDashboard(showDefaultDashboard);
    	
    	return _user;
    }

    /**
     * Same mapping as the User overload, applied to an Operator.
     */
    public Operator getOperator(Operator _user) throws Exception {
        _user.setId((int)accountId);
        _user.setRole(roleData);
        _user.setLoginId(loginId);
        _user.setName(accountName);
        _user.setFailedLoginCount(failedLoginCount);
        _user.setAliasName(screenName);
        _user.setLastLoginTime(formatter.format(lastLoginTime));
        _user.setFailedLoginCount(failedLoginCount);
        _user.setShowDefaultDashboard(showDefaultDashboard);
        
        return _user;
    }
    /**
     * Stores the role lower-cased; for example, "Admin" is kept as "admin", which
     * isInRole("ADMIN") then finds. A null role throws NullPointerException.
     */
    public void addRole(String role) throws AuthenticationException {
        roles.add( role.toLowerCase() );
        logger.trace("Role " + role + " added to " + getAccountName());
    }

    public void addRoles(Set<String> newRoles) throws AuthenticationException {
        for (String role : newRoles) {
            addRole(role);
        }
    }

    public void changePassword(String oldPassword, String newPassword1, String newPassword2) throws AuthenticationException, EncryptionException {

    	ESAPI.authenticator().changePassword(this, oldPassword, newPassword1, newPassword2);
    }

    public void disable() {
        enabled = false;
        logger.info( "Account disabled: " + getAccountName() );
    }

    public void enable() {
        enabled = true;
        logger.info( "Account enabled: " + getAccountName() );
    }

    public long getAccountId() {
        return accountId;
    }    
    

    /**
	 * @return the loginId
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * @param loginId the loginId to set
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getAccountName() {
        return accountName;
    }

    public String getCSRFToken() {
        return csrfToken;
    }

    /**
     * Returns a copy so callers cannot change the stored date; the other date getters do the same,
     * but their setters keep the caller's Date object itself.
     */
    public Date getExpirationTime() {
        return (Date)expirationTime.clone();
    }

    public int getFailedLoginCount() {
        return failedLoginCount.intValue();
    }
    public void setFailedLoginCount(int count) {
        failedLoginCount = count;
    }
    
    public Date getLastFailedLoginTime() {
        return (Date)lastFailedLoginTime.clone();
    }

    public String getLastHostAddress() {
        // Reports "unknown" until a login records the remote address.
        if ( lastHostAddress == null ) return "unknown";
        return lastHostAddress;
    }

    public Date getLastLoginTime() {
        return (Date)lastLoginTime.clone();
    }

    public Date getLastPasswordChangeTime() {
        return (Date)lastPasswordChangeTime.clone();
    }

    public String getName() {
        return getAccountName();
    }

    /**
     * Read-only view that follows later addRole and removeRole calls; setRoles swaps in a new set,
     * which an earlier view does not see.
     */
    public Set<String> getRoles() {
        return Collections.unmodifiableSet(roles);
    }

    /**
     * {@inheritDoc}
     */
    public String getScreenName() {
        return screenName;
    }

    public void addSession(HttpSession s) {
        sessions.add(s);
    }
    public void removeSession(HttpSession s) {
        sessions.remove(s);
    }
    /**
     * Returns the live set, not a copy, so a caller's changes alter this user's sessions.
     */
    public Set<HttpSession> getSessions() {
        return sessions;
    }
    /**
     * Restores the transient collections, which would otherwise be null after deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        sessions = new HashSet<HttpSession>();
        eventMap = new HashMap<Object,Object>();
    }

    public void incrementFailedLoginCount() {
        failedLoginCount++;
    }
    public boolean isAnonymous() {
        return false;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public boolean isExpired() {
        return getExpirationTime().before(new Date());
    }

    public boolean isInRole(String role) {
        return roles.contains( role.toLowerCase() );
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean b) {
        this.loggedIn = b;
    }
    /**
     * No current session counts as timed out. Otherwise the deadline is creation time plus the
     * absolute length. For example, a session created at t=0 with a length of 7200000 ms has timed
     * out once now passes t=7200000.
     */
    public boolean isSessionAbsoluteTimeout() {
        HttpSession session = ESAPI.httpUtilities().getCurrentRequest().getSession(false);
        if ( session == null) return true;
        Date deadline = new Date(session.getCreationTime() + ABSOLUTE_TIMEOUT_LENGTH );
        Date now = new Date();
        return now.after(deadline);
    }
    /**
     * Same rule as the absolute check but measured from the last access, so each request within
     * the idle length pushes the deadline forward.
     */
    public boolean isSessionTimeout() {
        HttpSession session = ESAPI.httpUtilities().getCurrentRequest().getSession(false);
        if ( session == null) return true;
        Date deadline = new Date(session.getLastAccessedTime() + IDLE_TIMEOUT_LENGTH);
        Date now = new Date();
        return now.after(deadline);
    }

    public void lock() {
        locked = true;
        logger.info( "Account locked: " + getAccountName() );
    }

	/**
	 * Checks in a fixed order: missing password, then lock, then the password itself. The first
	 * two reject before any verification but still count as failures. On success the session id is
	 * rotated before this user becomes current, and then login time and host are recorded.
	 */
	public void loginWithPassword(String password) throws AuthenticationException {
		if ( password == null || password.length() == 0 ) {
            setLastFailedLoginTime( new Date() );
            incrementFailedLoginCount();
            throw new AuthenticationLoginException("Login failed", "Missing password: " + accountName);
        }
		if ( isLocked() ) {
			setLastFailedLoginTime( new Date() );
			incrementFailedLoginCount();
			throw new AuthenticationLoginException("Login failed", "Locked user attempt to login: " + accountName);
		}
		if ( verifyPassword( password ) ) {
			logger.debug("password is correct!!");
            
            loggedIn = true; // login complete

            // change the session id
            ESAPI.httpUtilities().changeSessionIdentifier( ESAPI.currentRequest() );
            ESAPI.authenticator().setCurrentUser(this);

            setLastLoginTime( new Date() );
            setLastHostAddress( ESAPI.httpUtilities().getCurrentRequest().getRemoteAddr() );
            logger.trace( "User logged in: " + accountName );
			return;
		}
		logger.debug("password is wrong!!");
		loggedIn = false;
		setLastFailedLoginTime( new Date() );
		incrementFailedLoginCount();

		// Locks at the threshold. With three allowed attempts, the third wrong password raises the
		// count to 3 and locks the account before the exception is thrown; unlock resets the
		// count.
		if (getFailedLoginCount() >= ESAPI.securityConfiguration().getAllowedLoginAttempts()) {
			lock();
		}
		throw new AuthenticationLoginException("Login failed", "Incorrect password provided for " + getAccountName() );
	}


    /**
     * Kills the "rtoken" cookie, detaches and invalidates the current session if there is one,
     * kills the JSESSIONID cookie, and finally makes the anonymous user current.
     */
    public void logout() {
        // invalidate remember me cookie and session to prevent reuse
        ESAPI.httpUtilities().killCookie(ESAPI.currentRequest(), ESAPI.currentResponse(), "rtoken");
        HttpSession session = ESAPI.currentRequest().getSession(false);
        if (session != null) {
            removeSession(session);
            session.invalidate();
        }
        ESAPI.httpUtilities().killCookie(ESAPI.currentRequest(), ESAPI.currentResponse(), "JSESSIONID");
        loggedIn = false;
        logger.info( "Logout successful");
        ESAPI.authenticator().setCurrentUser(User.ANONYMOUS);
    }

    public void removeRole(String role) {
        roles.remove( role.toLowerCase() );
        logger.trace("Role " + role + " removed from " + getAccountName());
    }

    /**
     * Generates an eight-character alphanumeric token, stores it in place of the previous one and
     * returns it.
     */
    public String resetCSRFToken() {
        csrfToken = ESAPI.randomizer().getRandomString( 8, EncoderConstants.CHAR_ALPHANUMERICS );
        return csrfToken;
    }

    private void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the name lower-cased and logs the change, showing an empty previous name as
     * "[nothing]". A null argument throws NullPointerException.
     */
    public void setAccountName(String accountName) {
        String old = getAccountName();
        this.accountName = accountName.toLowerCase();
        if ( old != null ) {
            if ( old.equals( "" )) {
                old = "[nothing]";
            }
            logger.info( "Account name changed from " + old + " to " + getAccountName() );
        }
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not move the expiry.
     */
    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = new Date( expirationTime.getTime() );
        logger.info( "Account expiration time set to " + expirationTime + " for " + getAccountName() );
    }

    public void setLastFailedLoginTime(Date lastFailedLoginTime) {
        this.lastFailedLoginTime = lastFailedLoginTime;
        logger.info( "Set last failed login time to " + lastFailedLoginTime + " for " + getAccountName() );
    }
    /**
     * A host change stops nothing; the new address replaces the old one either way.
     */
    public void setLastHostAddress(String remoteHost) {
    	    if ( lastHostAddress != null && !lastHostAddress.equals( remoteHost ) ) {
    	        // host jumping! Often this is a sign of session hijacking, but it can also be the user's ISP. 
    	        // We could choose to lock the account, kill the session or continue. Here we choose to just continue.
    	        new AuthenticationHostException("Host change" , "User session just jumped from " + lastHostAddress + " to " + remoteHost );
    	    }
    	    lastHostAddress = remoteHost;
    	}

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
        logger.info( "Set last successful login time to " + lastLoginTime + " for " + getAccountName() );
    }

    public void setLastPasswordChangeTime(Date lastPasswordChangeTime) {
        this.lastPasswordChangeTime = lastPasswordChangeTime;
        logger.info("Set last password change time to " + lastPasswordChangeTime + " for " + getAccountName());
    }

    /**
     * Replaces the whole role set with the given roles, each lower-cased through addRole; a null
     * set throws NullPointerException.
     */
    public void setRoles(Set<String> roles) throws AuthenticationException {
        this.roles = new HashSet<String>(); // this removes all the old ones
        addRoles(roles); // assumes good input
        logger.info("Adding roles " + roles + " to " + getAccountName());
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        logger.info("ScreenName changed to " + screenName + " for " + getAccountName());
    }

    /** @return The account name */
    public String toString() {
        return "USER:" + accountName;
    }

    /**
     * Clears the lock and resets the failed-login count to zero, so the full allowance of attempts
     * is available again.
     */
    public void unlock() {
        locked = false;
        failedLoginCount = 0;
        logger.info( "Account unlocked: " + getAccountName() );
    }


    /**
     * Delegates to the ESAPI authenticator; loginWithPassword acts on this boolean.
     */
    public boolean verifyPassword(String password) {
        return ESAPI.authenticator().verifyPassword(this, password);
    }

    /**
	 * This method is intentionally final.
	 * Attempts to clone a user will throw a CloneNotSupportedException.
	 * 
	 * @throws CloneNotSupportedException
	 */
	public final Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
    }

	public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale){
        this.locale = locale;
    }

	public HashMap<?, ?> getEventMap() {
		return eventMap;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public Role getRoleData() {
		return roleData;
	}

	public void setRoleData(Role roleData) {
		this.roleData = roleData;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
	public int getUserType() {
		return this.userType;
	}
}
