// Stand-in for XXPermissions (com.hjq.permissions, not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were denied; never is true when the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
