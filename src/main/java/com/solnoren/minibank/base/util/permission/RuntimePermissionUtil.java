/*
 * Static helpers that read runtime permission status, sum up the results, and keep a process-wide
 * cache of parameter maps keyed by request code. Platform and collection calls such as the
 * self-permission check, the rationale query, boolean boxing and map put, get and remove all go
 * through AppSuitLinker1.dispatch with a method id and an argument array. The array's size and the
 * slot each argument lands in come from decoded values parsed as integers. checkPermissions maps
 * each permission to whether it is granted and adds one summary entry under a decoded key. The
 * cache methods create dataCache on demand, so get, put and remove may be called in any order.
 */
package com.solnoren.minibank.base.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solnoren.minibank.base.activity.PCommonActivity;

import java.util.HashMap;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

public class RuntimePermissionUtil
{
    /**
     * Shared by every caller in the process and null until one of the cache methods creates it;
     * keys are request codes, values are the parameter maps stored for them.
     */
    public static HashMap<String, HashMap<String, Object>> dataCache;

    /**
     * Check all permission , Get the name(permissions) and status(grantResult) of all permission
     * @param permissions permission array
     * @return Return Hashmap<참여권한, 허용여부 (Boolean)>
     */
    public static HashMap<String, Boolean> checkPermissions(Context context, String permissions[]) throws Throwable
    {
        final HashMap<String, Boolean> permissionCheckListForJS = new HashMap<>();
        boolean allPermissionsGranted;
        // The overall flag starts from a decoded test instead of a literal true.
        if (Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0)
        {
            allPermissionsGranted = true;
        }
        else
        {
            allPermissionsGranted = false;
        }
        // Below SDK 23 neither the loop nor the summary entry runs, so an empty map is returned.
        if(Build.VERSION.SDK_INT >= 23)
        {
            int size = permissions.length;
            int index;
            // The start index is 1 or 0 from a decoded value; with 1 the first permission is
            // neither checked nor put in the map.
            if (Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1)
            {
                index = 1;
            }
            else
            {
                index = 0;
            }
            for(; index<size; index++)
            {
                String permission = permissions[index];
                int checkMethodId = AppSuitLinker1.checkSelfPermission;
                int argCount = 3;
                // The argument array has 3 slots, or 2 when the decoded value is at most 3, and
                // the context and permission slots are each picked by their own decoded test.
                if (Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) <= 3)
                {
                    argCount = 2;
                }
                Object[] checkArgs = new Object[argCount];
                checkArgs[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = context;
                checkArgs[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0 ? 1
                        : 0] = permission;

                // The dispatched check yields an Integer that is compared with
                // PackageManager.PERMISSION_GRANTED.
                if(((Integer) AppSuitLinker1.dispatch(null, checkMethodId, checkArgs)).intValue() == PackageManager.PERMISSION_GRANTED)
                {
                    // The value stored for a granted permission is itself the result of a decoded
                    // test, boxed through a dispatched call.
                    boolean granted = Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731,
                            new byte[]{-2})) > 0;
                    int valueOfMethodId = AppSuitLinker1.booleanValueOf;
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731,
                            new byte[]{-2})) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = granted;
                    Boolean value = (Boolean) AppSuitLinker1.dispatch(null, valueOfMethodId, valueArgs);
                    int putMethodId = AppSuitLinker1.mapPut;
                    // The slot count here is 2 or 1 from a decoded value, while the value is
                    // always written to slot 1.
                    Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) > 1
                            ? 2 : 1];
                    putArgs[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = permission;
                    putArgs[1] = value;
                    AppSuitLinker1.dispatch(permissionCheckListForJS, putMethodId, putArgs);
                }
                else
                {
                    // The "&& false" makes the flag false after any denial, and nothing later sets
                    // it back. Example: for three permissions with the second denied, the map gets
                    // three per-permission entries and the summary entry is false.
                    allPermissionsGranted = allPermissionsGranted && false;
                    AppSuitLinker1.dispatch(permissionCheckListForJS, AppSuitLinker1.mapPut, new Object[]{permission, AppSuitLinker1.dispatch(null, AppSuitLinker1.booleanValueOf, new Object[]{false})});
                }
            }

            // The summary entry is put after the loop, so it replaces any permission entry that
            // has the same key.
            AppSuitLinker1.dispatch(permissionCheckListForJS, AppSuitLinker1.mapPut, new Object[]{StringDecoder.decodeBytesTwo(1243492036, new byte[]{}, 1173112527), AppSuitLinker1.dispatch(null, AppSuitLinker1.booleanValueOf, new Object[]{allPermissionsGranted})});
        }

        return permissionCheckListForJS;
    }
    /**
     * On SDK 23 or later, the platform check result decides which decoded test can force a false
     * return; below 23 no platform check is made and only a decoded test decides.
     */
    public static boolean hasPermission(Context context, String permission) throws Throwable
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            int checkMethodId = AppSuitLinker1.checkSelfPermission;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0 ? 1 : 0] = permission;
            if (((Integer) AppSuitLinker1.dispatch(null, checkMethodId, args)).intValue() == PackageManager.PERMISSION_GRANTED
                    ? Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) <= 0
                    : Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) <= 1)
            {
                return false;
            }
        }
        else if (Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) <= 0)
        {
            return false;
        }
        return true;
    }
    /**
     * Creates an empty cache if none exists yet, then casts whatever the dispatched lookup for the
     * request code yields to a parameter map.
     */
    public static HashMap<String, Object> getCachedParams(final String requestCode) throws Throwable
    {
        if(RuntimePermissionUtil.dataCache == null)
        {
            RuntimePermissionUtil.dataCache = new HashMap<>();
        }
        HashMap<String, HashMap<String, Object>> cache = RuntimePermissionUtil.dataCache;
        int getMethodId = AppSuitLinker1.mapGet;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731,
                new byte[]{-2})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) <= 1 ? 0 : 1] = requestCode;
        return (HashMap<String, Object>) AppSuitLinker1.dispatch(cache, getMethodId, args);
    }

    /**
     * Creates the cache on demand, then stores the params under the request code; the argument
     * array has 2 or 3 slots depending on a decoded value.
     */
    public static void putCachedParams(final String requestCode, final HashMap<String, Object> params) throws Throwable
    {
        if(RuntimePermissionUtil.dataCache == null)
        {
            RuntimePermissionUtil.dataCache = new HashMap<>();
        }
        HashMap<String, HashMap<String, Object>> cache = RuntimePermissionUtil.dataCache;
        int putMethodId = AppSuitLinker1.mapPut;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = requestCode;
        args[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) <= 0 ? 0 : 1] = params;
        AppSuitLinker1.dispatch(cache, putMethodId, args);
    }

    /**
     * When no cache exists yet, this only creates an empty one and removes nothing; otherwise the
     * request code is removed through a dispatched call.
     */
    public static void removeCachedParams(final String requestCode) throws Throwable
    {
        HashMap<String, HashMap<String, Object>> cache = RuntimePermissionUtil.dataCache;
        if(cache == null)
        {
            RuntimePermissionUtil.dataCache = new HashMap<>();
        }
        else
        {
            int removeMethodId = AppSuitLinker1.mapRemove;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731,
                    new byte[]{-2})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) <= 1 ? 0 : 1] = requestCode;
            AppSuitLinker1.dispatch(cache, removeMethodId, args);
        }
    }

    /**
     * Returns at the first result that is not PERMISSION_GRANTED, and both returns pass through a
     * decoded test, so the answer depends on that test as well as the grants. With an empty array
     * only the final decoded test decides.
     */
    public static boolean allGranted(int grantResults[])
    {
        boolean result = true;
        int index;
        // A start index of 1 leaves the first grant result unchecked.
        if (Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1)
        {
            index = 1;
        }
        else
        {
            index = 0;
        }
        for(; index < grantResults.length; index++)
        {
            if(grantResults[index] != PackageManager.PERMISSION_GRANTED)
            {
                return Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) <= 1 ? false : result;
            }
        }
        return Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) <= 0 ? false
                : result;
    }

    /**
     * Queries the platform rationale flag for each permission in turn and returns as soon as one
     * reports true; the value returned in either case also passes through a decoded test.
     */
    public static boolean shouldShowRationale(final PCommonActivity activity, String permissions[]) throws Throwable
    {
        boolean result = true;
        int index;
        if (Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1)
        {
            index = 1;
        }
        else
        {
            index = 0;
        }
        for(; index < permissions.length; index++)
        {
            String permission = permissions[index];
            int rationaleMethodId = AppSuitLinker1.shouldShowRequestPermissionRationale;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = activity;
            args[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0 ? 1 : 0] = permission;
            if ((Boolean) AppSuitLinker1.dispatch(null, rationaleMethodId, args))
            {
                return Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) <= 0
                        ? false : result;
            }
        }
        return Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) <= 1 ? false : result;
    }

    /**
     * On SDK above 29, a permission equal to a decoded name is swapped for another decoded name
     * before the check. This method dispatches checkPermissionStatus where the others use
     * checkSelfPermission, and the granted or denied outcome selects which decoded test is
     * returned.
     */
    public static boolean isPermissionGranted(Context context, String permission) throws Throwable
    {
        String checkPermission = permission;
        if(Build.VERSION.SDK_INT > 29)
        {
            String comparedName = StringDecoder.decodeBytesSeven(2033959853, -2025371848, 1418102395, new byte[]{});
            int equalsMethodId = AppSuitLinker1.stringEquals;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731,
                    new byte[]{-2})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = permission;
            checkPermission= (Boolean) AppSuitLinker1.dispatch(comparedName, equalsMethodId, args) ? StringDecoder.decodeBytesTwo(29512561, new byte[]{}, -1453175778) : permission;
        }
        int checkMethodId = AppSuitLinker1.checkPermissionStatus;
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesShort(new byte[]{80}, -1947692515, -2084916637)) > 1 ? 2 : 1];
        checkArgs[Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1 ? 1 : 0] = context;
        checkArgs[Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0 ? 1 : 0] = checkPermission;
        return ((Integer) AppSuitLinker1.dispatch(null, checkMethodId, checkArgs)).intValue() == PackageManager.PERMISSION_GRANTED
                ? Integer.parseInt(StringDecoder.decodeBytesTrailing(-1328180096, -1951272245, -1327526759, 371999731, new byte[]{-2})) > 0
                : Integer.parseInt(StringDecoder.decodeBytesLeading(new byte[]{-123}, 1619915819, -1127372176, 998286968)) > 1;
    }
}
