/*
 * Declares a named store whose secret and token can be read and replaced, each access able to fail
 * with a reason-carrying StoreException.
 */
package unnamed;

public interface SecureStore {

	String getName();

	String getSecret() throws StoreException;

	void setSecret(String secret) throws StoreException;

	String getToken() throws StoreException;

	void setToken(String token) throws StoreException;

	boolean isLocked();

	class StoreException extends Exception {
		public StoreException(String reason) {
			super(reason);
		}
	}
}
