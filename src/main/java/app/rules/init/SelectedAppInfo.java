/*
 * Value object for one row of the selected-apps list. It holds a label, a package name that is
 * null for the any-app placeholder and the add button, and whether the row is the add button.
 * Equality and hashing both cover all three fields.
 */
package app.rules.init;

import java.util.Objects;

public final class SelectedAppInfo {
    public final String title;
    public final String packageName;
    public final boolean isButtonAdd;

    public SelectedAppInfo(String title, String packageName, boolean isButtonAdd) {
        this.title = title;
        this.packageName = packageName;
        this.isButtonAdd = isButtonAdd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedAppInfo)) {
            return false;
        }
        SelectedAppInfo that = (SelectedAppInfo) other;
        if (!Objects.equals(this.title, that.title)) {
            return false;
        }
        if (!Objects.equals(this.packageName, that.packageName)) {
            return false;
        }
        return this.isButtonAdd == that.isButtonAdd;
    }

    @Override
    public final int hashCode() {
        // title must be non-null or this throws NullPointerException, while a null packageName
        // hashes as 0. The result is (title*31 + package)*31 + (1 for the button, else 0). For the
        // add-button row, title "" and a null package give (0*31 + 0)*31 + 1 = 1.
        int hashCode = this.title.hashCode() * 31;
        int result;
        if (this.packageName == null) {
            result = 0;
        } else {
            result = this.packageName.hashCode();
        }
        if (this.isButtonAdd) {
            return ((result + hashCode) * 31) + 1;
        }
        return (result + hashCode) * 31;
    }

    @Override
    public final String toString() {
        return "SelectedAppInfo(title=" + this.title + ", packageName=" + this.packageName + ", isButtonAdd=" + this.isButtonAdd + ")";
    }
}
