/*
 * Forwards analytics calls to FlurryAgent, passing the loader's shared activity for session start
 * and end. Callers would start a session before logging events and end it afterwards.
 */
import com.flurry.android.FlurryAgent;
import com.ideaworks3d.marmalade.LoaderActivity;

class AndroidFlurryAnalytics
{
	public void OnStartSession(String ApiKey)
	{
		FlurryAgent.onStartSession(LoaderActivity.m_Activity, ApiKey);
	}
	
	public void OnEndSession()
	{
		FlurryAgent.onEndSession(LoaderActivity.m_Activity);
	}
	
	public void OnSetContinueSessionMillis(long millis)
	{
		FlurryAgent.setContinueSessionMillis(millis);
	}
	
	public void OnLogEvent(String EventId)
	{
		FlurryAgent.logEvent(EventId, null);
	}
	
	public void OnSetUserID(String UserId)
	{
		FlurryAgent.setUserId(UserId);
	}
	
	public void OnSetAge(int Age)
	{
		FlurryAgent.setAge(Age);
	}
	
	public void OnSetGender()
	{
		
	}
	
	public void SetReportLocation()
	{
		// Always passes false, so this call only ever turns location reporting off.
		FlurryAgent.setReportLocation(false);
	}
	
	public void OnError(String ErrorId, String Message, String ErrorClass)
	{
		FlurryAgent.onError(ErrorId, Message, ErrorClass);
	}
	
	public void OnPageView()
	{
		FlurryAgent.onPageView();
	}
}
