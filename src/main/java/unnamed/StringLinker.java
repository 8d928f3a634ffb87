package unnamed;

/** Dispatch table for the string and number calls of the smart-OTP card view, in the style of AppSuitLinker2. */
public class StringLinker {
	public static final int APPEND_STRING = -1609500700;
	public static final int APPEND_INT = -1609500699;
	public static final int TO_STRING = -1609500698;
	public static final int EQUALS = -1609500697;
	public static final int INT_VALUE = -1609500696;

	public static Object invoke(Object target, int code, Object[] args) throws Throwable {
		switch (code) {
			case APPEND_STRING:
				return ((StringBuilder) target).append((String) args[0]);
			case APPEND_INT:
				return ((StringBuilder) target).append((int) (Integer) args[0]);
			case TO_STRING:
				return target.toString();
			case EQUALS:
				return ((String) target).equals(args[0]);
			case INT_VALUE:
				return ((Integer) target).intValue();
			default:
				return null;
		}
	}
}
