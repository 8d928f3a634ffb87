/*
 * Holds permission state for one screen and rewrites requested permission names before they are
 * stored. adjustPermissions walks the given array, swaps entries that match decoded names for
 * other decoded names depending on the running SDK level, and stores the result in
 * checkedPermissions. applyPermissionList sizes a new pendingPermissions array from a list and has
 * the list copy its elements into it through a dispatched call. shouldHandlePermission ignores its
 * arguments and returns the result of isRuntimePermissionSupported.
 */
package com.solnoren.minibank.base.util.permission;

import android.os.Build;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.view.PHybridFragment;

import java.util.ArrayList;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

public abstract class PermissionManagerBase
{
    /**
     * The activity and fragment are only assigned through the setters below and are not read
     * anywhere in this class.
     */
    public PCommonActivity activity;
    public PHybridFragment hybridFragment;
    /**
     * Both arrays stay null until adjustPermissions, setPendingPermissions or applyPermissionList
     * assigns them.
     */
    public String[] checkedPermissions =  null;
    public String[] pendingPermissions = null;

    public void setHostActivity(PCommonActivity pCommonActivity)
    {
        this.activity = pCommonActivity;
    }

    public void setHybridFragment(PHybridFragment pHybridFragment)
    {
        this.hybridFragment = pHybridFragment;
    }

    private boolean isRuntimePermissionSupported()
    {
        // Tracing both branches: on SDK 23 or later the result is true only when both decoded
        // checks pass, since a failing first check falls through to return that same failing
        // check. Below 23 it is true when either check passes, since a passing second check is
        // returned as is.
        if (Build.VERSION.SDK_INT >= 23
                ? Integer.parseInt(StringDecoder.decodeBytesNine(-1828518971, new byte[]{}, -593190981, 41785995, 1843340752)) > 0
                : Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1)
        {
            return Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1;
        }
        return Integer.parseInt(StringDecoder.decodeBytesNine(-1828518971, new byte[]{}, -593190981, 41785995, 1843340752)) > 0;
    }

    /**
     * All four parameters are unused, so every service, action and callback gets the same answer.
     */
    public boolean shouldHandlePermission(String serviceName, String actionName, final org.json.JSONObject params, final String callback)
    {
        return isRuntimePermissionSupported();
    }

    public void adjustPermissions(String permissions[]) throws Throwable
    {
        int i;
        // The loop starts at index 1 or 0 depending on a decoded value; when it starts at 1 the
        // first entry is kept unchanged.
        if (Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1)
        {
            i = 1;
        }
        else
        {
            i = 0;
        }
        // Replaces permissions whose names depend on the SDK level
        for (; i < permissions.length; i++)
        {
            // This first replacement runs before the second comparison, so an entry it rewrites is
            // what the second comparison then sees.
            if (Build.VERSION.SDK_INT > 29)
            {
                String comparedName = StringDecoder.decodeBytesSeven(41803162, -709594470, 2115072858, new byte[]{});
                String permission = permissions[i];
                int methodId = AppSuitLinker1.stringEquals;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1828518971, new byte[]{}, -593190981, 41785995,
                        1843340752)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1 ? 1 : 0] = permission;
                if ((Boolean) AppSuitLinker1.dispatch(comparedName, methodId, args))
                {
                    permissions[i] = StringDecoder.decodeBytesLeading(new byte[]{}, -2094427093, 1019500285, 1167397486);
                }
            }

            // This comparison runs at every SDK level, but a match is only replaced on SDK 30 or
            // later, with separate decoded names for 33 and up and for 30 to 32; below 30 a
            // matching entry is kept.
            String comparedName = StringDecoder.decodeBytesEleven(943035913, -701736165, -1592972641, new byte[]{}, -1080156218);
            String permission = permissions[i];
            int methodId = AppSuitLinker1.stringEquals;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1828518971, new byte[]{}, -593190981, 41785995,
                    1843340752)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1 ? 1 : 0] = permission;
            if ((Boolean) AppSuitLinker1.dispatch(comparedName, methodId, args))
            {
                if (Build.VERSION.SDK_INT >= 33) 
                {
                    permissions[i] = StringDecoder.decodeBytesNine(-1937962112, new byte[]{}, -893356763, -1661348582, -39938056);

                } else if (Build.VERSION.SDK_INT >= 30) 
                {
                    permissions[i] = StringDecoder.decodeBytesSeven(1316461960, 2066004470, 1009752604, new byte[]{});
                }
            }
        }

        // The caller's array is rewritten in place and that same reference is stored, so the
        // caller also sees the replaced names.
        this.checkedPermissions = permissions;
    }

    public void setPendingPermissions(String permissions[])
    {
        this.pendingPermissions = permissions;
    }


    public void applyPermissionList(ArrayList<String> arrayList) throws Throwable
    {
        // The list size, obtained through a dispatched call, sets the array length, and the array
        // is assigned to pendingPermissions before it is filled, so the field holds the filled
        // array once the copy below returns.
        String[] permissions = this.pendingPermissions = new String[((Integer) AppSuitLinker2.dispatch(arrayList, AppSuitLinker2.listSize,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) > 1
                        ? 1 : 0])).intValue()];
        int methodId = AppSuitLinker2.listToArray;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1828518971, new byte[]{}, -593190981, 41785995,
                1843340752)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesTen(-348404, 13750056, new byte[]{-14}, -1799527138, 1325130966)) <= 1 ? 0 : 1] = permissions;
        // The dispatched copy's return value is discarded; the elements land in the array already
        // stored in pendingPermissions.
        AppSuitLinker2.dispatch(arrayList, methodId, args);
    }

}
