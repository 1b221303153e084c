/*
 * Keeps one password string per thread, so each thread reads only the value it set itself.
 */
package credentials;

public final class PasswordHolder {
    private static final ThreadLocal<String> password = new ThreadLocal<>();


    public static String getCurrentUserPassword()
    {
        return password.get();
    }

    public static void setCurrentUserPassword(String aPassword)
    {
        // Passing null clears this thread's entry.
        if (aPassword == null)
            password.remove();
        else
            password.set(aPassword);
    }

}
