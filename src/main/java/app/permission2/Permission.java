/*
 * Immutable value for one permission: its name, whether it was granted, and the rationale flag.
 * Equality and hashing cover all three fields.
 */
package app.permission2;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    /**
     * Package-private, so only code in app.permission2 can construct instances.
     */
    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // name is dereferenced here and in hashCode, so it must be non-null.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // With name hash h, granted true and rationale false, this gives (31*h+1)*31.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
