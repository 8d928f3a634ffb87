/*
 * Wraps an integer CA identifier, which the issue, update and revoke classes pass from toInt() to
 * their native calls as caId.
 */
package com.soltato.dstoolkit.cmp;

/** CMP를 사용하는 CA
 */
public class CA
{
	public static final CA CROSS_CERT = new CA(1);
	public static final CA KOSCOM = new CA(2);
	public static final CA KTNET = new CA(3);
	public static final CA SIGN_GATE = new CA(4);
	public static final CA YES_SIGN = new CA(5);
	
	int _ca = 0;
	
	/**
	 * Any integer is accepted unchecked, not only the five constants above.
	 */
	public CA(int ca)
	{
		_ca = ca;
	}
	
	public int toInt() 
	{
		return _ca;
	}
}
