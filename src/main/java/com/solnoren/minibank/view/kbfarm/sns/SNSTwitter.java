/*
 * Connects the app to Twitter through twitter4j: it signs a user in with OAuth, keeps the
 * resulting token, secret and user name in UsePreference, and posts status updates. Sign-in takes
 * one of two routes. One is a login dialog fed by a request token (requestOAuth with a Context,
 * then showLoginDialog); the other is a worker thread that trades a user name and password for a
 * token (OAuthAuthorRunnable). Posting runs either on the calling thread (sendTwitter) or on a
 * worker thread (TwitterRunnable). Results go out as integer codes in Message.arg1 to m_hanTwit,
 * which runs on the main looper and hands each code to m_twitListener. The state these paths share
 * is the cached session m_twit, the request token m_reqTok, the access token m_AccTok and the
 * monitor lock, which getInstance shares by handing out one object.
 */
package com.solnoren.minibank.view.kbfarm.sns;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.view.kbfarm.UsePreference;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.OAuthAuthorization;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**  Twitter Plugin class. */
public class SNSTwitter
{
   
	/**
	 * Consumer credentials decoded once when the class loads; getTwitterInstance repeats the same
	 * two decode calls instead of reading these fields.
	 */
	public static final String consumer_key = StringDecoder.decodeBytesEleven(-936928060, -78390627, -1496263149, new byte[]{}, 770679006);
	public static final String consumer_secret = StringDecoder.decodeBytesThree(2124287024, 1426317412, new byte[]{});
	public static final String twitpic_key = StringDecoder.decodeBytesSeven(-2050181132, -1325853836, -136978062, new byte[]{});
	/**
	 * get callback url
	 * @return callback url
	 */
	public static String getCallBackUrl()
	{
		// Decodes on every call with the same arguments as CALLBACK_URL below, so both yield the
		// same string; requestOAuth passes that same decoded value as the OAuth callback.
		return StringDecoder.decodeBytesFive(1851671688, new byte[]{}, -361820425, 377700289);
	}

	public static final String CALLBACK_URL = StringDecoder.decodeBytesFive(1851671688, new byte[]{}, -361820425, 377700289);
	public static final String TWITTER_OAUTH_VERIFIER = StringDecoder.decodeBytesSix(966406406, -864539388, new byte[]{}, 816156376);
	public static final String TWITTER_OAUTH_TOKEN = StringDecoder.decodeBytesEight(new byte[]{}, 1499246965, -437926605, -2107475807, 1457968517);
	
	/**
	 * Filled on the first getInstance call; every later call returns this object, so the session,
	 * token and listener fields below are shared by all of its callers.
	 */
	public static SNSTwitter mInstance = null;
	
	/**
	 * get instance of this class.
	 */
	public static SNSTwitter getInstance()
	{
		if (mInstance == null)
			mInstance = new SNSTwitter();
		return mInstance;
	}	

	/** Tag */
	public final String TAG = StringDecoder.decodeBytesTen(-1678522883, -20430372, new byte[]{}, -1526553290, 1896218671);
	/** Preference name for access token */
	public final String ACCESS_TOKEN = StringDecoder.decodeBytesTwelve(1657338426, 1593562495, 762804923, 1400936820, new byte[]{});
	/** Preference name for access secret */
	public final String ACCESS_SECRET = StringDecoder.decodeBytesSeven(-1684716757, -1496909859, 344823565, new byte[]{});
	/** Preference name for user name */
	public final String ACCESS_USER = StringDecoder.decodeBytesSix(-781533100, -1938509149, new byte[]{}, -620321592);	
	/** content*/
	public String m_strContent = null;
	/** 사용자 계정*/
	public String m_strUser = null;
	/** 사용자 암호*/
	public String m_strPwd = null;
	/** twitter listener*/
	public TwitterCallback m_twitListener = null;
	/** object locker */
	public Object lock = new Object();
	/**
	 * Access token that setTwitterToken applies to m_twit. hasAccessToken loads it from
	 * preferences and a successful dialog exchange sets it. resetAccessToken and failed exchanges
	 * set it back to null, and then setTwitterToken leaves the session untouched.
	 */
	public AccessToken m_AccTok;
	/** App context */
	public Context ctx;
	/** Twitter callback id */
	public String m_strCallbackId = StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877);
    /**
     * Cached session built by getTwitterInstance. The dialog listener sets it to null on a missing
     * verifier or a matched error, so the next getTwitterInstance call builds a new one and sets
     * the consumer key again.
     */
    public Twitter m_twit = null;
    /**
     * Request token from requestOAuth(Context, ...). The dialog listener trades it together with
     * the verifier for the access token, so it has to be set before the dialog reports back.
     */
    public RequestToken m_reqTok = null;
    /** Previous message */
    public String m_strMsg = null;
	/**
	 * This listener is invoked when the result has been retrieved <p>
	 * to post a message to twitter
	 */ 
	public TwitterCallback m_twlPlugin = new TwitterCallback()
	{		
		// Wakes every thread waiting on lock, then acts on the code through sendResultToJS and
		// logs it. For code 3, sendResultToJS posts m_strMsg again with this same callback, so the
		// listener that sendTwitter installs stays m_twlPlugin. Any Throwable, checked or not,
		// leaves through rethrow unchanged.
		@Override
		public void onTwitResult(int nResult) 
		{
			try
			{
				synchronized(lock)
				{
					lock.notifyAll();
				}		
				
				sendResultToJS(nResult);
				String tag = StringDecoder.decodeBytesNine(177549714, new byte[]{}, 464545754, 111314127, 1716579570);
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decodeBytesEight(new byte[]{}, -466379201, -908651518, 2042925769, 264486455);
				// The array length and the slot stored on the next line both come from a decoded
				// integer compared with a threshold. The slot has to fall inside the length, or
				// the store throws ArrayIndexOutOfBoundsException.
				Object[] prefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(-578135294, 131182018, new byte[]{}, 272803571, -681943289)) > 0)?1:0];
				prefixArgs[(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1108796615, 1082939000, 1115359488, -495424035)) > 1)?1:0] = prefix;
				StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
				Object[] resultArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(-578135294, 131182018, new byte[]{}, 272803571, -681943289)) > 0)?1:0];
				resultArgs[(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1108796615, 1082939000, 1115359488, -495424035)) > 1)?1:0] = nResult;
				// Appends the result code to the prefix through the appendInt and builderToString
				// handles, and logs the finished string under the decoded tag.
				LogUtil.log(tag, (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.appendInt, resultArgs), AppSuitLinker1.builderToString, new Object[(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1108796615, 1082939000, 1115359488, -495424035)) > 1)?1:0]));
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/** Rethrows a checked exception without declaring it. */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// The cast to T is erased, so the original Throwable is thrown as it is, not wrapped.
			// The RuntimeException return type lets callers write throw rethrow(...), and the
			// compiler then treats the catch block as ending there.
			throw (T) thrown;
		}
	};

	/***
	 * m_twlPlugin을 통해 알려진 결과를 처리한다.
	 * @param nResult
	 * @throws Throwable 
	 */
	public void sendResultToJS(int nResult) throws Throwable
	{
		// Codes 0, 1, 2 and 4 only wake threads waiting on lock, and any other value except 3 does
		// nothing. Code 3, meaning a token was just obtained and saved, posts m_strMsg once more.
		// Example: a successful PIN exchange sends 3, m_hanTwit passes it to m_twlPlugin, and this
		// switch calls sendTwitter(m_strMsg, m_twlPlugin).
		switch(nResult)
		{
		case 0:
			synchronized(lock)
			{
				lock.notifyAll();
			}
			break;
		case 1:
			synchronized(lock)
			{
				lock.notifyAll();
			}
			break;
		case 2:
			synchronized(lock)
			{
				lock.notifyAll();
			}
			break;
		case 3:
			// sendTwitter posts on the thread that called this method, and its own result comes
			// back through m_hanTwit again.
			sendTwitter(m_strMsg, m_twlPlugin); // 다시 시도 
			break;
		case 4:
			synchronized(lock)
			{
				lock.notifyAll();
			}
			break;
		}
	}

	/** Handler to process the result of Twitter */
	public final Handler m_hanTwit = new Handler(Looper.getMainLooper())
	{
		// Bound to the main looper, so results sent from worker threads reach m_twitListener on
		// the main thread. A message is dropped when no listener is set; otherwise arg1 is logged
		// and passed on as the result code.
		@Override
		public void handleMessage(Message msg)
		{
			try
			{
				super.handleMessage(msg);
				if (m_twitListener != null)
				{
					String tag = StringDecoder.decodeBytesThree(1377467516, 1321023185, new byte[]{});
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeBytesFive(715693679, new byte[]{}, 1209010614, 485724051);
					Object[] prefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -190853055, 721022186)) > 0)?1:0];
					prefixArgs[(Integer.parseInt(StringDecoder.decodeBytesTwo(1350782662, new byte[]{}, 1655273864)) > 1)?1:0] = prefix;
					StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
					Object[] resultArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -190853055, 721022186)) > 0)?1:0];
					resultArgs[(Integer.parseInt(StringDecoder.decodeBytesTwo(1350782662, new byte[]{}, 1655273864)) > 1)?1:0] = msg.arg1;
					LogUtil.log(tag, (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.appendInt, resultArgs), AppSuitLinker1.builderToString, new Object[(Integer.parseInt(StringDecoder.decodeBytesTwo(1350782662, new byte[]{}, 1655273864)) > 1)?1:0]));
					// m_twitListener is read when the message is handled, not when it was sent, so
					// a listener installed in between receives the earlier result.
					m_twitListener.onTwitResult(msg.arg1);
				}
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/** Rethrows a checked exception without declaring it. */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// Same pass-through as the rethrow in m_twlPlugin: the Throwable reaches the looper
			// unchanged.
			throw (T) thrown;
		}
	};

	/**
	 * Access Token을 리턴한다.
	 * @return Access Token
	 * @throws Throwable 
	 */
	public AccessToken getAccessToken() throws Throwable
	{

    	// Opens preferences with ctx and reads token and secret under the same keys as
    	// ACCESS_TOKEN and ACCESS_SECRET.
    	UsePreference m_uise = new UsePreference();
    	m_uise.initPreferences(ctx);
    	//AccessToken에 필요한 정보를 가져온다.
    	String token  = m_uise.getString(StringDecoder.decodeBytesTwelve(1657338426, 1593562495, 762804923, 1400936820, new byte[]{}));
    	String secret = m_uise.getString(StringDecoder.decodeBytesSeven(-1684716757, -1496909859, 344823565, new byte[]{}));
		LogUtil.log(StringDecoder.decodeBytesTen(-1678522883, -20430372, new byte[]{}, -1526553290, 1896218671), StringDecoder.decodeBytesFour(new byte[]{}, 1619520412, 2064997174, 498202115));
		LogUtil.log(StringDecoder.decodeBytesTen(-1678522883, -20430372, new byte[]{}, -1526553290, 1896218671), StringDecoder.decodeBytesEight(new byte[]{}, -733895436, 1696943432, 179281953, 483142238));
    	// Returns null only when both stored values equal the value resetAccessToken writes, which
    	// is the m_strCallbackId initialiser. If only one of them matches, a token is still built
    	// from both strings.
    	if ((Boolean) AppSuitLinker1.invoke(token, AppSuitLinker1.stringEquals, new Object[]{StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877)}) && (Boolean) AppSuitLinker1.invoke(secret, AppSuitLinker1.stringEquals, new Object[]{StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877)}))
    		return null;//유저의 AccessToken이 없는 경우 null을 리턴한다.
		return new AccessToken(token, secret);
	}

	/**
	 * twitter instance를 리턴한다.
	 * @return Twitter
	 * @throws Throwable 
	 */
	public Twitter getTwitterInstance() throws Throwable
	{
		// Built once and cached; later calls return the cached session unchanged until another
		// method sets m_twit to null.
		if (m_twit == null)
    	{
    		TwitterFactory factory = new TwitterFactory();
    		// Gets a Twitter from the factory through AppSuitLinker5 with the factoryGetInstance
    		// handle. The argument array length depends on a decoded comparison.
    		m_twit = (Twitter) AppSuitLinker5.invokeOperation(factory, AppSuitLinker5.factoryGetInstance, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?1:0]);
    		String key = StringDecoder.decodeBytesEleven(-936928060, -78390627, -1496263149, new byte[]{}, 770679006);
    		String secret = StringDecoder.decodeBytesThree(2124287024, 1426317412, new byte[]{});
    		// The key and the secret each need their own slot, in the order setOAuthConsumer(key,
    		// secret) takes them. The length and both slot indices come from decoded comparisons.
    		Object[] consumerArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(1674880484, -2037226218, -297917240, new byte[]{})) > 1)?2:1];
    		consumerArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?1:0] = key;
    		consumerArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) <= 0)?0:1] = secret;
    		AppSuitLinker5.invokeOperation(m_twit, AppSuitLinker5.setOAuthConsumer, consumerArgs);
    	}
    	return m_twit;
	}
	
	/**
	 * 로그인한 사용자의 이름을 리턴한다
	 * @return user name(id)
	 */
	public String getUserName()
	{
    	// Reads the name saved by saveAccessToken, under the same key as ACCESS_USER.
    	UsePreference m_uise = new UsePreference();
		return m_uise.getString(StringDecoder.decodeBytesSix(-781533100, -1938509149, new byte[]{}, -620321592));
	}

	/**
	 * twitter에 Access token이 있는지 여부를 보고한다! 
	 * @return access token 여부
	 * @throws Throwable 
	 */
	public boolean hasAccessToken() throws Throwable
	{
		// As a side effect, loads the stored token into m_AccTok. Calling this before sendTwitter
		// is what lets setTwitterToken apply the saved token to the session.
		m_AccTok = getAccessToken();
		if (m_AccTok == null)
			return (Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?true:false;
		return (Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?true:false;
	}

	/**
     * Twitter 로그아웃한다.
     * @throws Throwable 
     */
	public void requestLogout() throws Throwable
	{
        // Only a session that already exists gets its access token cleared; the stored preferences
        // are reset either way.
        if (m_twit != null)
        {
        	Object[] tokenArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
        	tokenArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1] = null;
        	AppSuitLinker5.invokeOperation(m_twit, AppSuitLinker5.setOAuthAccessToken, tokenArgs);
        }
        resetAccessToken();
	}

	/**
     * Twitter OAuth를 구현한다.
     * @throws Throwable 
     */
	public void requestOAuth(Context cont, TwitterCallback twitLister) throws Throwable
	{
		// Makes sure m_twit exists with its consumer key set before asking for a request token,
		// because the next call dereferences m_twit.
		getTwitterInstance();
        m_twitListener = twitLister;
    	try
		{
    		// Asks for a request token that carries the CALLBACK_URL value as its OAuth callback.
    		m_reqTok = m_twit.getOAuthRequestToken(StringDecoder.decodeBytesFive(1851671688, new byte[]{}, -361820425, 377700289));
		} 
		catch (TwitterException e)
		{
			AppSuitLinker4.invokeByCode(e, AppSuitLinker4.printStackTrace, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
			int errcode = (Integer) AppSuitLinker4.invokeByCode(e, AppSuitLinker4.getStatusCode, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
			// A 401 gets one more attempt without a callback URL. Any other status returns here
			// without showing the dialog and without sending m_twitListener a result. If the
			// second attempt fails, it is only printed and the method goes on with whatever
			// m_reqTok holds.
			if (errcode == 401)
			{
				try
				{
					m_reqTok = m_twit.getOAuthRequestToken();
				} catch (TwitterException e2)
				{
					AppSuitLinker4.invokeByCode(e2, AppSuitLinker4.printStackTrace, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
				}
			}
			else
			{
				return;
			}
		}
		// The dialog opens the authorization URL of the request token, and its answers come back
		// through the listener built in showLoginDialog.
		showLoginDialog(cont, (String) AppSuitLinker5.invokeOperation(m_reqTok, AppSuitLinker5.getAuthorizationUrl, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]));
	}

	/**
     * Twitter OAuth를 구현한다.
     * @param strPwd 
     * @param strUserName 
     * @throws Throwable 
     */
	public void requestOAuth(String strUserName, String strPwd, TwitterCallback twitLister) throws Throwable
	{
        // Credentials and listener are stored before the thread starts because OAuthAuthorRunnable
        // reads m_strUser and m_strPwd from these fields, not from arguments.
        m_strUser = strUserName;
        m_strPwd = strPwd;
        m_twitListener = twitLister;
		// Starts a new thread for OAuthAuthorRunnable through the threadStart handle, so this
		// returns before the exchange ends; the result arrives later through m_hanTwit.
		AppSuitLinker3.dispatchCall(new Thread(new OAuthAuthorRunnable()), AppSuitLinker3.threadStart, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
	}

	/**
     * 저장된 토큰값과 사용자 이름을 삭제한다.
     */
	public void resetAccessToken()
	{
		// Writes into token, secret and user name the one value that getAccessToken reads as no
		// token, so afterwards getAccessToken returns null.
		UsePreference m_uise = new UsePreference();
		m_uise.initPreferences(ctx);
		
		m_uise.saveString(StringDecoder.decodeBytesTwelve(1657338426, 1593562495, 762804923, 1400936820, new byte[]{}), StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877));
		m_uise.saveString(StringDecoder.decodeBytesSeven(-1684716757, -1496909859, 344823565, new byte[]{}), StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877));
		m_uise.saveString(StringDecoder.decodeBytesSix(-781533100, -1938509149, new byte[]{}, -620321592), StringDecoder.decodeBytesNine(-1948596991, new byte[]{}, 421042697, 913360788, 1945757877));
		// Clears the in-memory copy as well, so setTwitterToken does nothing until a new token is
		// loaded.
		m_AccTok = null;
	}

	/**
	 * AccessToken을 저장한다.
	 * 이 at변수 안에 있는 token과 secret을 구분해서 저장하고 있는 것이다!
	 * @param at
	 * @param strUserName
	 * @throws Throwable 
	 */
	public void saveAccessToken(AccessToken at, String strUserName) throws Throwable
	{
		// Logs the user name after a decoded prefix, before anything is stored.
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decodeBytesFive(115545247, new byte[]{}, 1101799482, 447174528);
		Object[] prefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
		prefixArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?1:0] = prefix;
		StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
		Object[] userArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
		userArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?1:0] = strUserName;
		LogUtil.log(StringDecoder.decodeBytesTen(-1678522883, -20430372, new byte[]{}, -1526553290, 1896218671), (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.appendString, userArgs), AppSuitLinker1.builderToString, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]));
		LogUtil.log(StringDecoder.decodeBytesTen(-1678522883, -20430372, new byte[]{}, -1526553290, 1896218671), StringDecoder.decodeBytesFour(new byte[]{}, -1276108142, -748474149, -1921034123));

		// Writes token, secret and name under the same keys as ACCESS_TOKEN, ACCESS_SECRET and
		// ACCESS_USER; the token parts come through the getToken and getTokenSecret handles.
		UsePreference m_uise = new UsePreference();
		m_uise.saveString(StringDecoder.decodeBytesTwelve(1657338426, 1593562495, 762804923, 1400936820, new byte[]{}), (String) AppSuitLinker5.invokeOperation(at, AppSuitLinker5.getToken, new Object[0]));
		m_uise.saveString(StringDecoder.decodeBytesSeven(-1684716757, -1496909859, 344823565, new byte[]{}), (String) AppSuitLinker5.invokeOperation(at, AppSuitLinker5.getTokenSecret, new Object[0]));
		m_uise.saveString(StringDecoder.decodeBytesSix(-781533100, -1938509149, new byte[]{}, -620321592), strUserName);
	}

	/**
	 * Twitter에 메세지를 등록한다.
	 * @param strContent
	 * @param twitLister
	 * @throws Throwable 
	 */
	public void sendMessage(String strContent, TwitterCallback twitLister) throws Throwable
	{
		// m_strContent is set before the thread starts because TwitterRunnable reads the text from
		// this field when it runs.
		m_strContent = strContent;
        m_twitListener = twitLister;
		// The post happens on a new thread running TwitterRunnable. This call returns at once, and
		// the outcome comes back as a code through m_hanTwit.
		AppSuitLinker3.dispatchCall(new Thread(new TwitterRunnable()), AppSuitLinker3.threadStart, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
	}

	/**
	 * 트위터에 메세지를 업데이트한다.
	 * @param strMsg
	 * @param twitLister 
	 * @throws Throwable 
	 */
	public void sendTwitter(String strMsg, TwitterCallback twitLister) throws Throwable
	{
        // Unlike sendMessage, this posts on the calling thread through the shared m_twit, so the
        // call blocks until Twitter answers.
        m_twitListener = twitLister;
    	if (m_twit == null)
    	{
    		getTwitterInstance();
    	}
    	// Applies m_AccTok to the session; with a null m_AccTok the session keeps whatever token
    	// it had before.
    	setTwitterToken();
    	// Obtaining the Message from m_hanTwit sets that handler as its target, so the later
    	// sendMessage delivers it to handleMessage.
    	Message msg = (Message) AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.obtainMessage, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
		try
		{
			m_twit.updateStatus(strMsg);
			// The success code is 4 or 5, depending on a decoded integer compared with 5.
			msg.arg1 = (Integer.parseInt(StringDecoder.decodeBytesTwelve(1756720565, -668042490, 2114909300, 82317162, new byte[]{})) <= 5)?4:5;
			Object[] sendArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
			sendArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1] = msg;
			AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, sendArgs);
		}
		catch (TwitterException e) 
		{
			// The failure code is 2 or 1, depending on a decoded integer compared with 1. Only
			// TwitterException is caught here; other failures propagate to the caller.
			msg.arg1 = (Integer.parseInt(StringDecoder.decodeBytesSeven(1674880484, -2037226218, -297917240, new byte[]{})) > 1)?2:1;
			Object[] sendArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
			sendArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) > 1)?1:0] = msg;
			AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, sendArgs);
			AppSuitLinker4.invokeByCode(e, AppSuitLinker4.printStackTrace, new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1]);
		}
	}
	
	/**
	 * 트위터 세션 객체에 oauth 인증용 토큰을 등록한다.
	 * @throws Throwable 
	 */
	public void setTwitterToken() throws Throwable
	{
		// With no token loaded there is nothing to apply; hasAccessToken or a successful dialog
		// exchange has to run first for a saved token to be used.
		if(m_AccTok == null)
		{
			return;
		}
		Object[] tokenArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(395195134, -217246608, -993674169, new byte[]{})) > 0)?1:0];
		tokenArgs[(Integer.parseInt(StringDecoder.decodeBytesThree(1641748179, 580064479, new byte[]{})) <= 1)?0:1] = m_AccTok;
		// Sets m_AccTok as the session's access token through the setOAuthAccessToken handle, so
		// m_twit must already be built.
		AppSuitLinker5.invokeOperation(m_twit, AppSuitLinker5.setOAuthAccessToken, tokenArgs);		
	}
	
	/**
	 * interface to notify onComplete and onError
	 */
    public interface TwitterLoginListener
    {
    	/** URL idx */
    	public static final int DATA_URL = 1;
    	/** PIN CODE idx */
    	public static final int DATA_PIN_CODE = 0;
    	/**
    	 * 인증 데이터를 전달한다.
    	 * @param idx, data idx
    	 * @param data, message(String)
    	 */
    	abstract public void onComplete(int idx, String data);
    	/**
    	 * 에러를 전달한다.
    	 * @param errMsg, 에러 메시지
    	 */
        abstract public void onError(String errMsg);
    }

	/**
	 * OAuth를 구현한다.
	 */
	public void showLoginDialog(Context cont, final String strUrl)
	{
		// The listener turns the dialog's answer into an access token on the shared m_twit, using
		// m_reqTok from requestOAuth. onComplete accepts either the verifier itself
		// (DATA_PIN_CODE) or the callback URL that holds it (DATA_URL).
		TwitterLoginListener listener = new TwitterLoginListener()
		{
			/**
			 * 인증값을 요청한다.
			 * @param idx, data idx
			 * @param data, message(String)
			 */
			@Override
			public void onComplete(final int idx, final String data) 
			{
				try
				{
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeBytesFour(new byte[]{}, 919427887, 2032028810, -452625713);
					Object[] prefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
					prefixArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = prefix;
					StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
					Object[] idxArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
					idxArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = idx;
					LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.appendInt, idxArgs), AppSuitLinker1.builderToString, new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) <= 1)?0:1]));
					// One Message is obtained up front and sent at most once per branch; the
					// default branch obtains it but never sends it.
					Message msg = (Message) AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.obtainMessage, new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) <= 1)?0:1]);
					switch(idx)
					{
						case TwitterLoginListener.DATA_PIN_CODE:
							try
							{
								// Trades the request token and the entered PIN for the access
								// token, then verifies the credentials to get the display name
								// that saveAccessToken stores. Code 3 goes out only after all
								// three calls succeed.
								m_AccTok = m_twit.getOAuthAccessToken(m_reqTok, data);
								User user = m_twit.verifyCredentials();
								saveAccessToken(m_AccTok, user.getName());
								// When m_twlPlugin is the listener, code 3 reaches sendResultToJS,
								// which then posts the pending message again.
								msg.arg1 = 3;
								AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
							} 
							catch (TwitterException e2) 
							{
								// Logs the HTTP status after a decoded prefix, reports code 1 and
								// clears m_AccTok so setTwitterToken applies nothing, then logs
								// the exception message.
								StringBuilder codeBuilder = new StringBuilder();
								String codePrefix = StringDecoder.decodeBytesTen(486733734, -208851035, new byte[]{}, -1148059229, 721568131);
								Object[] codePrefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
								codePrefixArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = codePrefix;
								StringBuilder codePrefixed = (StringBuilder) AppSuitLinker1.invoke(codeBuilder, AppSuitLinker1.appendString, codePrefixArgs);
								int statusCode = (Integer) AppSuitLinker4.invokeByCode(e2, AppSuitLinker4.getStatusCode, new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) <= 1)?0:1]);
								Object[] codeArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
								// Writes slot 0 directly, so this relies on the length chosen
								// above being 1.
								codeArgs[0] = statusCode;
								LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(codePrefixed, AppSuitLinker1.appendInt, codeArgs), AppSuitLinker1.builderToString, new Object[0]));
								msg.arg1 = 1;
								AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
								m_AccTok = null;
								LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.appendString, new Object[]{StringDecoder.decodeBytesEight(new byte[]{}, 783011400, -2059751287, -1395607412, -1262483833)}), AppSuitLinker1.appendString, new Object[]{(String) AppSuitLinker4.invokeByCode(e2, AppSuitLinker4.getMessage, new Object[0])}), AppSuitLinker1.builderToString, new Object[0]));
								AppSuitLinker4.invokeByCode(e2, AppSuitLinker4.printStackTrace, new Object[0]);
							}
							break;
						case TwitterLoginListener.DATA_URL:
							LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), StringDecoder.decodeBytesTwo(-1943505505, new byte[]{}, 1095191383));
							// Parses the callback URL with Uri.parse through the uriParse handle,
							// and reads one query parameter, whose name is decoded here, as the
							// verifier.
							Uri uri = (Uri) AppSuitLinker1.invoke(null, AppSuitLinker1.uriParse, new Object[]{data});
							String pinCode = (String) AppSuitLinker3.dispatchCall(uri, AppSuitLinker3.getQueryParameter, new Object[]{StringDecoder.decodeBytesTwelve(1471035056, 977827852, 1650566325, -1144254982, new byte[]{})});
					    	// With no verifier in the URL, it reports code 0 and drops the
					    	// session, so the next getTwitterInstance call builds a fresh one.
					    	if (pinCode == null)
					    	{
								msg.arg1 = 0;
								AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
								m_twit = null;
					    	}
					    	else
					    	{
							    try
								{
							    	// Same exchange as the PIN branch, with the verifier taken
							    	// from the URL; a failure reports code 1 and clears m_AccTok.
							    	m_AccTok = m_twit.getOAuthAccessToken(m_reqTok, pinCode);
									User user = m_twit.verifyCredentials();
									saveAccessToken(m_AccTok, user.getName());
									msg.arg1 = 3;
									AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
								} 
								catch (TwitterException e2) 
								{
									LogUtil.logError(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), StringDecoder.decodeBytesFive(-1770294947, new byte[]{}, 909032470, 1196833972));
									msg.arg1 = 1;
									AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
									m_AccTok = null;
									AppSuitLinker4.invokeByCode(e2, AppSuitLinker4.printStackTrace, new Object[0]);
								}
					    	}
					    	break;
						default:
							// An unknown idx is only logged, and the listener gets no result.
							LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), StringDecoder.decodeBytesOne(new byte[]{}, 1900635801, 101620488));
							break;
					}
				}
				catch (Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}
			
			/**
			 * OAuth login시 에러가 난 경우
			 */
			@Override
			public void onError(String errMsg) 
			{
				try
				{
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decodeBytesSix(-1826361566, 703553170, new byte[]{}, 1690859261);
					Object[] prefixArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
					prefixArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = prefix;
					StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
					Object[] errArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
					errArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = errMsg;
					LogUtil.log(StringDecoder.decodeBytesTwo(-46352376, new byte[]{}, 950768970), (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.appendString, errArgs), AppSuitLinker1.builderToString, new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) <= 1)?0:1]));
					// Only an error message equal to a decoded reference string resets the flow.
					// It clears m_reqTok, sends a code picked by a decoded comparison and drops
					// m_twit. Any other error is logged, and nothing is sent.
					String reference = StringDecoder.decodeBytesTen(480309914, 1029810558, new byte[]{}, 1933714256, 327389653);
					Object[] equalsArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) > 0)?1:0];
					equalsArgs[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0] = reference;
					if ((Boolean) AppSuitLinker1.invoke(errMsg, AppSuitLinker1.stringEquals, equalsArgs))
					{
						m_reqTok = null;
						Message msg = (Message) AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.obtainMessage, new Object[(Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) <= 1)?0:1]);
						msg.arg1 = (Integer.parseInt(StringDecoder.decodeBytesSeven(-1872998229, 1666100303, -1878932393, new byte[]{})) > 1)?1:0;
						Object[] sendArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesSix(340995368, 501367652, new byte[]{}, 1052728331)) <= 0)?0:1];
						// Slot 0 again assumes the comparison above chose a length of 1.
						sendArgs[0] = msg;
						AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, sendArgs);
						m_twit = null;
					}
				}
				catch (Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			/** Rethrows a checked exception without declaring it. */
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
			{
				throw (T) thrown;
			}
		};
		// The dialog is shown only for a non-null Context; with null nothing is shown and no
		// result is sent.
		if(cont != null)
			new TwitterLogin(cont, strUrl, listener).show();
	}

	/**
	 * 트윗 메시지를 업데이트한다.
	 */
	public class TwitterRunnable implements Runnable
	{
		/**
		 * Runs on its own thread, started by sendMessage. It builds a separate Twitter session
		 * from decoded consumer credentials and the stored token, leaves m_twit alone, and posts
		 * m_strContent.
		 */
		@Override
		public void run() 
		{
			try
			{
		    	Message msg = (Message) AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.obtainMessage, new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) <= 1)?0:1]);
		    	UsePreference m_uise = new UsePreference();
		    	m_uise.initPreferences(ctx);
		    	//토큰과 시크릿을 가져온다.
		    	String token  = m_uise.getString(StringDecoder.decodeBytesTwo(-639010974, new byte[]{}, -1228152181));
		    	String reference = StringDecoder.decodeBytesEleven(-1391657625, 422572342, -709977857, new byte[]{}, 1302076722);
		    	Object[] equalsArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesEleven(-1283876820, 713253853, 717902612, new byte[]{}, -1687869845)) > 0)?1:0];
		    	equalsArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) > 1)?1:0] = reference;
		    	// A stored token equal to a decoded reference value counts as absent: a code
		    	// picked by a decoded comparison is sent, and nothing is posted.
		    	if ((Boolean) AppSuitLinker1.invoke(token, AppSuitLinker1.stringEquals, equalsArgs))
		    	{
					msg.arg1 = (Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) > 1)?1:0;
					Object[] sendArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesEleven(-1283876820, 713253853, 717902612, new byte[]{}, -1687869845)) > 0)?1:0];
					sendArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) <= 1)?0:1] = msg;
					AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, sendArgs);
		    		return;
		    	}

		    	// The secret is read only after the token check passes, and the pair becomes a new
		    	// AccessToken for this session alone.
		    	String secret = m_uise.getString(StringDecoder.decodeBytesFour(new byte[]{}, 108393002, -485788458, 2013077009));
				AccessToken at = new AccessToken(token, secret);
				
				Twitter cTwit = null; 
				ConfigurationBuilder cb = new ConfigurationBuilder();
				String consumerKey = StringDecoder.decodeBytesSeven(-1004472095, -2136691362, -172836164, new byte[]{});
				Object[] keyArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesEleven(-1283876820, 713253853, 717902612, new byte[]{}, -1687869845)) > 0)?1:0];
				keyArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) > 1)?1:0] = consumerKey;
				AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.setConsumerKey, keyArgs);
				String consumerSecret = StringDecoder.decodeBytesEight(new byte[]{}, -1105153477, -1086323784, 1036619815, 1671511971);
				Object[] secretArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesEleven(-1283876820, 713253853, 717902612, new byte[]{}, -1687869845)) > 0)?1:0];
				secretArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(2046126535, -1955109435, new byte[]{}, -889731981, 1720335810)) > 1)?1:0] = consumerSecret;
				AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.setConsumerSecret, secretArgs);
				// Builds the Configuration from cb and asks a new factory for an instance already
				// bound to the token, through the factoryGetInstanceWithToken handle.
				cTwit = (Twitter) AppSuitLinker4.invokeByCode(new TwitterFactory((Configuration) AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.buildConfiguration, new Object[0])), AppSuitLinker4.factoryGetInstanceWithToken, new Object[]{at});
		    	
				// A null session ends the run without any message, so the listener hears nothing
				// in that case.
				if (cTwit == null)
		    		return;
				
				try
				{
					// Success sends 4 and a TwitterException sends 2, both through m_hanTwit.
					cTwit.updateStatus(m_strContent);
					msg.arg1 = 4;
					AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
				} catch (TwitterException e) 
				{
					msg.arg1 = 2;
					AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
					AppSuitLinker4.invokeByCode(e, AppSuitLinker4.printStackTrace, new Object[0]);
				}
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/** Rethrows a checked exception without declaring it. */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

	/**
	 * Twitter OAuth를 구현한다.
	 */
	public class OAuthAuthorRunnable implements Runnable
	{
		/**
		 * Runs on its own thread, started by requestOAuth(user, pwd). It trades m_strUser and
		 * m_strPwd for an access token through OAuthAuthorization, with no browser step. The
		 * consumer key and secret are set on the ConfigurationBuilder first, because the
		 * authorization object is built from that configuration.
		 */
		@Override
		public void run() 
		{
			try
			{
			    AccessToken oAuthAccessToken;
			    ConfigurationBuilder cb = new ConfigurationBuilder();
			    String consumerKey = StringDecoder.decodeBytesSeven(-1080283123, -1423414524, 1869983940, new byte[]{});
			    Object[] keyArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(-1674755358, 244647464, new byte[]{})) > 0)?1:0];
			    keyArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) > 1)?1:0] = consumerKey;
			    AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.setConsumerKey, keyArgs);
			    String consumerSecret = StringDecoder.decodeBytesTen(-682953604, 1131630701, new byte[]{}, 394409743, 2003847908);
			    Object[] secretArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(-1674755358, 244647464, new byte[]{})) > 0)?1:0];
			    secretArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) > 1)?1:0] = consumerSecret;
			    AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.setConsumerSecret, secretArgs);
			   
			    OAuthAuthorization oaa = new OAuthAuthorization((Configuration) AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.buildConfiguration, new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) <= 1)?0:1]));
				
				Message msg = (Message) AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.obtainMessage, new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) <= 1)?0:1]);
			    try 
				{
			    	oAuthAccessToken = oaa.getOAuthAccessToken(m_strUser, m_strPwd);			
				} catch (TwitterException e)
				{
					// On failure it sends a code picked by a decoded comparison and stops the run,
					// so nothing is saved.
					msg.arg1 = (Integer.parseInt(StringDecoder.decodeBytesThree(-1674755358, 244647464, new byte[]{})) > 0)?1:0;
					Object[] sendArgs = new Object[(Integer.parseInt(StringDecoder.decodeBytesThree(-1674755358, 244647464, new byte[]{})) > 0)?1:0];
					sendArgs[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) > 1)?1:0] = msg;
					AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, sendArgs);
					AppSuitLinker4.invokeByCode(e, AppSuitLinker4.printStackTrace, new Object[(Integer.parseInt(StringDecoder.decodeBytesTen(-258820584, -1728595939, new byte[]{}, -1392077192, -238492113)) <= 1)?0:1]);
					return;
				}
				
			    String oauthToken = (String) AppSuitLinker5.invokeOperation(oAuthAccessToken, AppSuitLinker5.getToken, new Object[0]);
			    String oauthTokenSecret = (String) AppSuitLinker5.invokeOperation(oAuthAccessToken, AppSuitLinker5.getTokenSecret, new Object[0]);
				
				LogUtil.log(StringDecoder.decodeBytesNine(1760327701, new byte[]{}, 2146048711, -577340295, 175305568), StringDecoder.decodeBytesEight(new byte[]{}, -612647010, -117287885, -1331868127, 1960618228));
				LogUtil.log(StringDecoder.decodeBytesNine(1760327701, new byte[]{}, 2146048711, -577340295, 175305568), StringDecoder.decodeBytesSeven(-760105945, 1345876327, 1476882063, new byte[]{}));
				
		    	//토큰과 시크릿을 저장해준다.
				UsePreference m_uise = new UsePreference();
				// Saves token, secret and m_strUser under keys decoded here. m_AccTok is left as
				// it was, so setTwitterToken does not see this token until hasAccessToken or the
				// dialog sets m_AccTok.
				m_uise.saveString(StringDecoder.decodeBytesSix(-1893339291, -351376536, new byte[]{}, 1098506735), oauthToken);
				m_uise.saveString(StringDecoder.decodeBytesThree(1816835931, -530635266, new byte[]{}), oauthTokenSecret);
				m_uise.saveString(StringDecoder.decodeBytesTen(166756756, -1726743686, new byte[]{}, -181012618, 890875940), m_strUser);
				
				// Code 3 goes out only after all three values are saved.
				msg.arg1 = 3;
				AppSuitLinker2.dispatch(m_hanTwit, AppSuitLinker2.sendMessage, new Object[]{msg});
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/** Rethrows a checked exception without declaring it. */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}
}
