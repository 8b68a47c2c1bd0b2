/*
 * A listening quiz: it plays a numbered audio track from the assets, shows the matching line of
 * text, and asks the player which of 37 names in _suranames the track belongs to, offering four
 * buttons. After a splash delay, the start button plays an intro and the intro timer calls
 * _loadnexttrack. Each answer click then goes through _checkanswer, which updates the score and
 * calls _updatelevel; on a correct answer the advance timer calls _loadnexttrack again. All game
 * state lives in static fields shared by these handlers, and views are reached through
 * mostCurrent. The Android lifecycle callbacks are forwarded to the B4A runtime as named events
 * such as "globals", "activity_create" and "activity_keypress". Those events reach the
 * underscore-prefixed subs below, so _globals runs before _activity_create.
 */
package b4a.hifdh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main  extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * so every game sub that dereferences it assumes an activity is showing.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout stops once it is true, so afterFirstLayout
	 * runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as that
	 * event's firsttime argument and decides whether onCreate builds processBA or finishes an
	 * older instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals runs once per process, however many
     * activity instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one stale instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _currentverse = 0;
/**
 * Shared by every loop in this file, including the shuffle and the name search. A helper that also
 * loops must not be called from inside another loop, or the outer count is overwritten. The
 * current calls sit between loops.
 */
public static int _loopindex = 0;
public static int _randomindex = 0;
/**
 * Has no floor, so repeated wrong answers at 2 points each can drive it below zero.
 */
public static int _score = 0;
/**
 * _levelstart and _levelend are inclusive track-number bounds for the current level. The order
 * built from them holds levelend - levelstart + 1 entries, 60 for every level except LEVEL 12.
 */
public static int _levelstart = 0;
public static int _levelend = 0;
public static int _lastpenalty = 0;
public static int _choice = 0;
/**
 * Position in _trackorder of the track now loaded. It is read by _label3_click for replays and
 * advanced by _loadnexttrack.
 */
public static int _trackindex = 0;
/**
 * Which of the four answer buttons (1 to 4, in the order button2 to button5) shows the correct
 * name.
 */
public static int _buttonorder = 0;
public static int _sparecounter = 0;
/**
 * Score at the last level change or spinner selection. _updatelevel measures the next 100 points
 * from here.
 */
public static int _lastlevelscore = 0;
/**
 * Bonus counter that starts at 5 and is lowered by the bonus timer while nothing is playing. Its
 * value is added to the score on a correct answer.
 */
public static int _pausecountdown = 0;
public static int _splashticks = 0;
public static int _advanceticks = 0;
public static int _spareindex = 0;
/**
 * _labelfontsize and _buttonfontsize come from the saved text files at startup. _labelsize and
 * _buttonsize come from the seek bars.
 */
public static int _labelfontsize = 0;
public static int _levelnumber = 0;
public static int _introticks = 0;
public static int _labelsize = 0;
public static int _buttonsize = 0;
public static int _buttonfontsize = 0;
/**
 * Set by _loadnexttrack to one of the _suranames strings, compared with the clicked button's text
 * by _checkanswer.
 */
public static String _currentanswer = "";
public static String _distractora = "";
public static String _distractorb = "";
public static String _distractorc = "";
public static String _distractord = "";
public static String _selectedanswer = "";
/**
 * 37 names in list order. Distractors are taken from neighbouring indexes, so reordering this
 * array changes which wrong answers appear.
 */
public static String[] _suranames = null;
/**
 * Shuffled track numbers for the current level. It has 260 slots, but only positions 0 to levelend
 * - levelstart are filled; the rest stay 0.
 */
public static int[] _trackorder = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _textreader = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _background = null;
/**
 * The five timers are initialised in _activity_create with event prefixes Timer1 to Timer5, which
 * route their ticks to _timer1_tick to _timer5_tick: bonus 300 ms, flash 500 ms, splash 1000 ms,
 * advance 400 ms, intro 1000 ms.
 */
public anywheresoftware.b4a.objects.Timer _bonustimer = null;
public anywheresoftware.b4a.objects.Timer _flashtimer = null;
public anywheresoftware.b4a.objects.Timer _splashtimer = null;
public anywheresoftware.b4a.objects.Timer _advancetimer = null;
public anywheresoftware.b4a.objects.Timer _introtimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sparelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar2 = null;

/**
 * Polls until the root layout has a size, then runs the create path once. Views sized by
 * percentages need the real dimensions before the layout is loaded.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// A width of 0 means Android has not measured the layout yet, so the check is re-posted
		// every 5 ms until it has.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		} else {
			// Pins the layout params to the measured size so later layout passes keep the
			// dimensions the views were placed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}

/**
 * The first creation in the process builds processBA and sets the device scale; later creations
 * finish any instance left by onPause. The remaining setup is deferred to WaitForLayout.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		if (isFirst) {
			// processBA outlives individual activity instances and holds the event subs loaded
			// from this class. It is created only while isFirst is true.
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.hifdh", "main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this stops an instance from finishing itself when Android re-creates
			// the same object reference.
			if (p != null && p != this) {
				Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Cleared until afterFirstLayout installs the new activity's BA, so nothing reaches the
        // old instance's views through it meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Builds the activity-level BA and wrapper and resets the globals. It then raises
	 * activity_create and, if this instance is still current, activity_resume.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "b4a.hifdh", "main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The order matters. Process globals run once, _globals then creates fresh view wrappers
        // and arrays, and only after that may activity_create load the layout and fill them.
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts view id numbering so the ids given to views in this instance begin from the
        // same point each time.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume event is left
		// to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so menu items added
        // during create get shown, with failures only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is the platform's show-if-room flag, applied only to items
				        // marked addToBar and only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's culture so the lookup matches the
			// lower-case sub names processBA holds.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises "<eventName>_click" with the item title as sender, and reports the click as
			// handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached on first key event so subExists is looked up once per instance. null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the keypress sub consumes the key. False on the back key
			// finishes the activity; false on other keys falls through to the default handling.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when pause comes before afterFirstLayout has run, and then there
        // is nothing to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
        // Only a pause without finishing is remembered, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds a weak reference so a queued message does not keep a destroyed activity alive. It
     * raises activity_resume only if that activity is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data); 
	}
	/**
	 * Raises "globals", which reaches _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Runs on every creation, not only the first. The firsttime flag is ignored, so state is set up
 * afresh each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loaded first; every following line styles or positions views from this layout.
mostCurrent._activity.LoadLayout("Hifdh",mostCurrent.activityBA);
mostCurrent._typeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("anefeladeti.ttf"));
mostCurrent._label3.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._button5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._button2.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._button3.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._button4.setTypeface(mostCurrent._typeface.getObject());
// Only the splash timer starts enabled. The others are switched on by the game flow: bonus and
// advance by _loadnexttrack and _checkanswer, flash on a bonus answer, intro by the start button.
mostCurrent._bonustimer.Initialize(processBA,"Timer1",(long) (300));
mostCurrent._flashtimer.Initialize(processBA,"Timer2",(long) (500));
mostCurrent._splashtimer.Initialize(processBA,"Timer3",(long) (1000));
mostCurrent._advancetimer.Initialize(processBA,"Timer4",(long) (400));
mostCurrent._introtimer.Initialize(processBA,"Timer5",(long) (1000));
mostCurrent._bonustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._flashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._advancetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._background.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bkg.jpg").getObject()));
// These strings must match the ones _spinner2_itemclick and _updatelevel compare, character for
// character.
mostCurrent._spinner2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"LEVEL 1","LEVEL 2","LEVEL 3","LEVEL 4","LEVEL 5","LEVEL 6","LEVEL 7","LEVEL 8","LEVEL 9","LEVEL 10","LEVEL 11","LEVEL 12"}));
// Written in place into the 37-slot array made by _globals, indexes 0 to 36.
_suranames[(int) (0)] = " الـنبإ";
_suranames[(int) (1)] = " الـنازعات";
_suranames[(int) (2)] = " عبس";
_suranames[(int) (3)] = " التكوير";
_suranames[(int) (4)] = " الانفطار";
_suranames[(int) (5)] = " المطـفـفين";
_suranames[(int) (6)] = " الانشقاق";
_suranames[(int) (7)] = " البروج";
_suranames[(int) (8)] = " الـطارق";
_suranames[(int) (9)] = " الأعـلى";
_suranames[(int) (10)] = " الغاشـيـة";
_suranames[(int) (11)] = " الفجر";
_suranames[(int) (12)] = " الـبلد";
_suranames[(int) (13)] = " الـشـمـس";
_suranames[(int) (14)] = " اللـيـل";
_suranames[(int) (15)] = " الضـحى";
_suranames[(int) (16)] = " الـشرح";
_suranames[(int) (17)] = " الـتين";
_suranames[(int) (18)] = " الـعلق";
_suranames[(int) (19)] = " الـقدر";
_suranames[(int) (20)] = " الـبينة";
_suranames[(int) (21)] = " الـزلزلة";
_suranames[(int) (22)] = " الـعاديات";
_suranames[(int) (23)] = " الـقارعـة";
_suranames[(int) (24)] = " الـتكاثر";
_suranames[(int) (25)] = " الـعصر";
_suranames[(int) (26)] = " الـهمزة";
_suranames[(int) (27)] = " الـفيل";
_suranames[(int) (28)] = " قريش";
_suranames[(int) (29)] = " المـاعون";
_suranames[(int) (30)] = " الـكوثر";
_suranames[(int) (31)] = " الـكافرون";
_suranames[(int) (32)] = " الـنصر";
_suranames[(int) (33)] = " الـمسد";
_suranames[(int) (34)] = " الإخلاص";
_suranames[(int) (35)] = " الـفلق";
_suranames[(int) (36)] = " الـناس";
mostCurrent._player.Initialize();
// The game starts on LEVEL 1, covering tracks 1 to 60.
_score = (int) (0);
mostCurrent._label2.setText((Object)("LEVEL 1"));
_levelend = (int) (60);
_levelstart = (int) (1);
_lastlevelscore = (int) (0);
_levelnumber = (int) (1);
_introticks = (int) (0);
_labelsize = (int) (18);
_buttonsize = (int) (18);
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (207),(int) (181),(int) (59)));
mostCurrent._background.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.setBackground(mostCurrent._background.getObject());
// _trackindex is set to 1 here, but _buildtrackorder resets it to 1 anyway.
_pausecountdown = (int) (5);
_trackindex = (int) (1);
_buildtrackorder();
// Positions the four answer buttons at 40% and 65% of the screen height, two per row.
mostCurrent._button5.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._button2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._button3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent._button4.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
// Saved text sizes; the files are created empty on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font.txt")) { 
// Only the first line is read.
mostCurrent._textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font.txt").getObject()));
String _labelline = mostCurrent._textreader.ReadLine();
mostCurrent._textreader.Close();
if (_labelline != null && _labelline.length() > 0) {
// Parsed as a double and truncated, so "18" and "18.0" both give 18. A non-numeric line throws out
// of activity_create.
_labelfontsize = (int) (Double.parseDouble(_labelline));
mostCurrent._label3.setTextSize((float) (_labelfontsize));
 };
 }else {
// Creates the file empty so that the next start skips the size step rather than the file check.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font.txt","");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font1.txt")) { 
mostCurrent._textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font1.txt").getObject()));
String _buttonline = mostCurrent._textreader.ReadLine();
mostCurrent._textreader.Close();
if (_buttonline != null && _buttonline.length() > 0) {
// Applied to all four answer buttons alike.
_buttonfontsize = (int) (Double.parseDouble(_buttonline));
mostCurrent._button2.setTextSize((float) (_buttonfontsize));
mostCurrent._button3.setTextSize((float) (_buttonfontsize));
mostCurrent._button4.setTextSize((float) (_buttonfontsize));
mostCurrent._button5.setTextSize((float) (_buttonfontsize));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font1.txt","");
 };
return "";
}
/**
 * On any key press, saves both seek bars' current values to the size files read by
 * _activity_create. It then handles back; any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font.txt",BA.NumberToString(mostCurrent._seekbar1.getValue()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"font1.txt",BA.NumberToString(mostCurrent._seekbar2.getValue()));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Msgbox2 blocks until a choice is made. Yes stops audio and exits; Cancel or No returns true,
// which consumes the back key.
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to close?","","Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._player.Stop();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
return true;
 };
 };
// False lets onKeyDown pass the key to the default handling.
return false;
}
public static String  _checkanswer() throws Exception{
// Exact string comparison between button text and _currentanswer.
if ((mostCurrent._selectedanswer).equals(mostCurrent._currentanswer)) { 
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"correct.mp3");
mostCurrent._player.Play();
// Bonus points for answering before the countdown ran out
_score = (int) (_score+5+_pausecountdown);
// The flash image shows only if some bonus remained. With the countdown at 0 the answer earns the
// base 5 points.
if (_pausecountdown>0) { 
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._flashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Resets and stops the bonus for the next track; _loadnexttrack starts the timer again.
_pausecountdown = (int) (5);
mostCurrent._bonustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText((Object)(_score));
// Called after the score is updated, so a correct answer can itself cross a level threshold.
_updatelevel();
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"good.jpg").getObject()));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The advance timer starts only here. After a wrong answer the same verse stays up and can be
// answered again, each miss costing 2.
mostCurrent._advancetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.mp3");
mostCurrent._player.Play();
// A fixed penalty of 2, e.g. score 7 becomes 5.
_lastpenalty = (int) (2);
_score = (int) (_score-_lastpenalty);
mostCurrent._label1.setText((Object)(_score));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.jpg").getObject()));
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button2_click() throws Exception{
// Clicks do nothing while label3 is empty or any audio is playing, including the recitation and
// the feedback sounds. The other three answer buttons follow the same rule.
if (!(mostCurrent._label3.getText()).equals("") && !mostCurrent._player.IsPlaying()) { 
mostCurrent._selectedanswer = mostCurrent._button2.getText();
_checkanswer();
 };
return "";
}
public static String  _button3_click() throws Exception{
if (!(mostCurrent._label3.getText()).equals("") && !mostCurrent._player.IsPlaying()) { 
mostCurrent._selectedanswer = mostCurrent._button3.getText();
_checkanswer();
 };
return "";
}
public static String  _button4_click() throws Exception{
if (!(mostCurrent._label3.getText()).equals("") && !mostCurrent._player.IsPlaying()) { 
mostCurrent._selectedanswer = mostCurrent._button4.getText();
_checkanswer();
 };
return "";
}
public static String  _button5_click() throws Exception{
if (!(mostCurrent._label3.getText()).equals("") && !mostCurrent._player.IsPlaying()) { 
mostCurrent._selectedanswer = mostCurrent._button5.getText();
_checkanswer();
 };
return "";
}
/**
 * The start button hides itself and label4, plays the intro, and starts the intro timer that later
 * loads the first track.
 */
public static String  _button6_click() throws Exception{
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"intro.mp3");
mostCurrent._player.Play();
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Any exception from _process_globals is rethrown unchecked, so it surfaces from afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * True while an instance is between onCreate/onResume and onPause, because mostCurrent is cleared
 * on pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Runs from every afterFirstLayout. It replaces all view wrappers, timers, the name array and the
 * track array, and zeroes every counter. A re-created activity therefore starts with a score of 0.
 */
public static String  _globals() throws Exception{
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_currentverse = 0;
_loopindex = 0;
_randomindex = 0;
_score = 0;
_levelstart = 0;
_levelend = 0;
_lastpenalty = 0;
_choice = 0;
_trackindex = 0;
_buttonorder = 0;
_sparecounter = 0;
_lastlevelscore = 0;
_pausecountdown = 0;
_splashticks = 0;
_advanceticks = 0;
_spareindex = 0;
_labelfontsize = 0;
_levelnumber = 0;
_introticks = 0;
_labelsize = 0;
_buttonsize = 0;
_buttonfontsize = 0;
mostCurrent._currentanswer = "";
mostCurrent._distractora = "";
mostCurrent._distractorb = "";
mostCurrent._distractorc = "";
mostCurrent._distractord = "";
mostCurrent._selectedanswer = "";
// 37 slots filled with empty strings until _activity_create writes the names.
mostCurrent._suranames = new String[(int) (37)];
java.util.Arrays.fill(mostCurrent._suranames,"");
mostCurrent._player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._textreader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._background = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// _buildtrackorder allocates a new array of this size each time it runs.
_trackorder = new int[(int) (260)];
mostCurrent._bonustimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._flashtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._splashtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._advancetimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._introtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sparelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekbar2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
return "";
}
/**
 * A long press swaps the level label for the spinner and opens its drop-down at once.
 */
public static String  _label2_longclick() throws Exception{
Reflection _re = new Reflection();
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_re.Target = (Object)(mostCurrent._spinner2.getObject());
// Calls performClick on the underlying spinner view by reflection, which opens its list.
_re.RunMethod("performClick");
return "";
}
public static String  _label3_click() throws Exception{
// Replays the current track
if ((mostCurrent._label3.getText()).equals("")) { 
 }else {
// Stops any current playback first, so a replay restarts from the beginning.
mostCurrent._player.Stop();
// Track file names are the number plus ".mp3", e.g. track 45 loads "45.mp3".
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_trackorder[_trackindex])+".mp3");
mostCurrent._player.Play();
 };
return "";
}
/**
 * Example: lastlevelscore 0 and score 103 gives level 2 and lastlevelscore 103; the next step
 * needs a score above 202.
 */
public static String  _updatelevel() throws Exception{
// Every 100 points moves on to the next level
if (_score-_lastlevelscore>99) { 
_levelnumber = (int) (_levelnumber+1);
_lastlevelscore = _score;
mostCurrent._label2.setText((Object)("LEVEL "+BA.NumberToString(_levelnumber)));
 };
// Only the exact value 13 is shown as LEVEL 12.
if (_levelnumber==13) { 
mostCurrent._label2.setText((Object)("LEVEL 12"));
 };
// These branches test the label text, not whether the level just changed. So while the label reads
// LEVEL 2 to 12, every correct answer rebuilds and reshuffles the order and sets the track index
// back to 1. LEVEL 1 has no branch here.
if ((mostCurrent._label2.getText()).equals("LEVEL 2")) { 
_levelstart = (int) (21);
_levelend = (int) (80);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 3")) { 
_levelstart = (int) (60);
_levelend = (int) (119);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 4")) { 
_levelstart = (int) (120);
_levelend = (int) (179);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 5")) { 
_levelstart = (int) (180);
_levelend = (int) (239);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 6")) { 
_levelstart = (int) (240);
_levelend = (int) (299);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 7")) { 
_levelstart = (int) (300);
_levelend = (int) (359);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 8")) { 
_levelstart = (int) (360);
_levelend = (int) (419);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 9")) { 
_levelstart = (int) (420);
_levelend = (int) (479);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 10")) { 
_levelstart = (int) (480);
_levelend = (int) (539);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 11")) { 
_levelstart = (int) (504);
_levelend = (int) (563);
_buildtrackorder();
 };
if ((mostCurrent._label2.getText()).equals("LEVEL 12")) { 
_levelstart = (int) (320);
_levelend = (int) (563);
_buildtrackorder();
 };
return "";
}
public static String  _buildtrackorder() throws Exception{
// Each call replaces the array, so positions past the level's range start at 0 again.
_trackorder = new int[(int) (260)];
_trackindex = (int) (1);
// Example: LEVEL 1 (1 to 60) gives 59, so positions 0 to 59 hold 1 to 60; LEVEL 12 (320 to 563)
// gives 243.
int _maxloop = _levelend-_levelstart;
// Fills the track list with the level's range, then shuffles it
for (_loopindex = (int) (0); _loopindex <= _maxloop; _loopindex = _loopindex + (int) (1)) {
// Before shuffling, position i holds levelstart + i.
_trackorder[_loopindex] = (int) (_levelstart+_loopindex);
 }
;
// The shuffle reads the same _levelstart and _levelend, so it covers exactly the positions filled
// above.
_shuffletrackorder(_trackorder);
for (_loopindex = (int) (0); _loopindex <= _maxloop; _loopindex = _loopindex + (int) (1)) {
// Logs the shuffled order, one number per line.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_trackorder[_loopindex]));
 }
;
return "";
}
public static String  _choosedistractors() throws Exception{
// Wrong answers are the names next to the current one in the list
for (_loopindex = 0; _loopindex <= 36; _loopindex++) {
// Matching is exact string equality, so the names set in _loadnexttrack must match _suranames
// character for character, including the leading space and the tatweel marks. If nothing matches,
// the distractors keep their old values.
if ((mostCurrent._currentanswer).equals(_suranames[_loopindex]) && _loopindex==36) {
// Last name (index 36): distractors are indexes 35, 34 and 33.
mostCurrent._distractora = _suranames[(int) (_loopindex-1)];
mostCurrent._distractorb = _suranames[(int) (_loopindex-2)];
mostCurrent._distractorc = _suranames[(int) (_loopindex-3)];
_shufflebuttons();
break;
 };
if ((mostCurrent._currentanswer).equals(_suranames[_loopindex]) && _loopindex==35) {
// Index 35: distractors 34, 33 and the following 36.
mostCurrent._distractora = _suranames[(int) (_loopindex-1)];
mostCurrent._distractorb = _suranames[(int) (_loopindex-2)];
mostCurrent._distractorc = _suranames[(int) (_loopindex+1)];
_shufflebuttons();
break;
 };
if ((mostCurrent._currentanswer).equals(_suranames[_loopindex]) && _loopindex==34) {
// Index 34: distractors 33, 36 and 35. These three special cases come before the general one
// because index + 3 would pass index 36.
mostCurrent._distractora = _suranames[(int) (_loopindex-1)];
mostCurrent._distractorb = _suranames[(int) (_loopindex+2)];
mostCurrent._distractorc = _suranames[(int) (_loopindex+1)];
_shufflebuttons();
break;
 };
if ((mostCurrent._currentanswer).equals(_suranames[_loopindex])) { 
// General case. Index 0 gives 1, 2 and 3, and the highest index reaching here, 33, gives 34, 35
// and 36.
mostCurrent._distractora = _suranames[(int) (_loopindex+1)];
mostCurrent._distractorb = _suranames[(int) (_loopindex+2)];
mostCurrent._distractorc = _suranames[(int) (_loopindex+3)];
// Stops at the first match. _loadnexttrack calls _shufflebuttons once more afterwards, so the
// second random placement is the one shown.
_shufflebuttons();
break;
 };
 }
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _loadnexttrack() throws Exception{
// The bonus timer starts with each track, but _timer1_tick counts down only while nothing is
// playing, so the countdown begins once the recitation ends.
mostCurrent._bonustimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_trackindex = (int) (_trackindex+1);
// Past position 59 a new shuffled order is built. Without a rebuild the index is first
// incremented, so a fresh order from _buildtrackorder starts at position 2; after a rebuild here
// the index stays at 1.
if (_trackindex>59) {
_buildtrackorder();
 };
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_trackorder[_trackindex])+".mp3");
mostCurrent._player.Play();
// The text file is reopened on every call, so reading starts again from its first line.
mostCurrent._textreader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"test.txt").getObject()));
// The verse text is the line with the track's number
for (_loopindex = 0; _loopindex < _trackorder[_trackindex]; _loopindex++) {
mostCurrent._label3.setText((Object)(mostCurrent._textreader.ReadLine()));
 }
mostCurrent._textreader.Close();
// The ranges below are disjoint and together cover 1 to 564, so exactly one assignment runs for
// any number in that span.
_currentverse = _trackorder[_trackindex];
// Maps the verse number to the name of its sura
if (_currentverse>524 && _currentverse<565) { 
// Example: verse 45 matches only the range 44 to 48 and gets the name at index 27.
mostCurrent._currentanswer = " الـنبإ";
 };
if (_currentverse>478 && _currentverse<525) { 
mostCurrent._currentanswer = " الـنازعات";
 };
if (_currentverse>436 && _currentverse<479) { 
mostCurrent._currentanswer = " عبس";
 };
if (_currentverse>407 && _currentverse<437) { 
mostCurrent._currentanswer = " التكوير";
 };
if (_currentverse>388 && _currentverse<408) { 
mostCurrent._currentanswer = " الانفطار";
 };
if (_currentverse>352 && _currentverse<389) { 
mostCurrent._currentanswer = " المطـفـفين";
 };
if (_currentverse>327 && _currentverse<353) { 
mostCurrent._currentanswer = " الانشقاق";
 };
if (_currentverse>305 && _currentverse<328) { 
mostCurrent._currentanswer = " البروج";
 };
if (_currentverse>288 && _currentverse<306) { 
mostCurrent._currentanswer = " الـطارق";
 };
if (_currentverse>269 && _currentverse<289) { 
mostCurrent._currentanswer = " الأعـلى";
 };
if (_currentverse>243 && _currentverse<270) { 
mostCurrent._currentanswer = " الغاشـيـة";
 };
if (_currentverse>213 && _currentverse<244) { 
mostCurrent._currentanswer = " الفجر";
 };
if (_currentverse>193 && _currentverse<214) { 
mostCurrent._currentanswer = " الـبلد";
 };
if (_currentverse>178 && _currentverse<194) { 
mostCurrent._currentanswer = " الـشـمـس";
 };
if (_currentverse>157 && _currentverse<179) { 
mostCurrent._currentanswer = " اللـيـل";
 };
if (_currentverse>146 && _currentverse<158) { 
mostCurrent._currentanswer = " الضـحى";
 };
if (_currentverse>138 && _currentverse<147) { 
mostCurrent._currentanswer = " الـشرح";
 };
if (_currentverse>130 && _currentverse<139) { 
mostCurrent._currentanswer = " الـتين";
 };
if (_currentverse>111 && _currentverse<131) { 
mostCurrent._currentanswer = " الـعلق";
 };
if (_currentverse>106 && _currentverse<112) { 
mostCurrent._currentanswer = " الـقدر";
 };
if (_currentverse>98 && _currentverse<107) { 
mostCurrent._currentanswer = " الـبينة";
 };
if (_currentverse>90 && _currentverse<99) { 
mostCurrent._currentanswer = " الـزلزلة";
 };
if (_currentverse>79 && _currentverse<91) { 
mostCurrent._currentanswer = " الـعاديات";
 };
if (_currentverse>68 && _currentverse<80) { 
mostCurrent._currentanswer = " الـقارعـة";
 };
if (_currentverse>60 && _currentverse<69) { 
mostCurrent._currentanswer = " الـتكاثر";
 };
if (_currentverse>57 && _currentverse<61) { 
mostCurrent._currentanswer = " الـعصر";
 };
if (_currentverse>48 && _currentverse<58) { 
mostCurrent._currentanswer = " الـهمزة";
 };
if (_currentverse>43 && _currentverse<49) { 
mostCurrent._currentanswer = " الـفيل";
 };
if (_currentverse>39 && _currentverse<44) { 
mostCurrent._currentanswer = " قريش";
 };
if (_currentverse>32 && _currentverse<40) { 
mostCurrent._currentanswer = " المـاعون";
 };
if (_currentverse>29 && _currentverse<33) { 
mostCurrent._currentanswer = " الـكوثر";
 };
if (_currentverse>23 && _currentverse<30) { 
mostCurrent._currentanswer = " الـكافرون";
 };
if (_currentverse>20 && _currentverse<24) { 
mostCurrent._currentanswer = " الـنصر";
 };
if (_currentverse>15 && _currentverse<21) { 
mostCurrent._currentanswer = " الـمسد";
 };
if (_currentverse>11 && _currentverse<16) { 
mostCurrent._currentanswer = " الإخلاص";
 };
if (_currentverse>6 && _currentverse<12) { 
mostCurrent._currentanswer = " الـفلق";
 };
if (_currentverse>0 && _currentverse<7) { 
mostCurrent._currentanswer = " الـناس";
 };
// The correct name must be set before distractors are chosen, since _choosedistractors locates it
// in _suranames.
_choosedistractors();
_shufflebuttons();
return "";
}
/**
 * Reads the bar's value rather than the passed _val; either way label3's size follows the bar.
 */
public static String  _seekbar1_valuechanged(int _val,boolean _userchanged) throws Exception{
_labelsize = mostCurrent._seekbar1.getValue();
mostCurrent._label3.setTextSize((float) (_labelsize));
return "";
}
public static String  _seekbar2_valuechanged(int _val,boolean _userchanged) throws Exception{
// One size for all four answer buttons.
_buttonsize = mostCurrent._seekbar2.getValue();
mostCurrent._button2.setTextSize((float) (_buttonsize));
mostCurrent._button3.setTextSize((float) (_buttonsize));
mostCurrent._button4.setTextSize((float) (_buttonsize));
mostCurrent._button5.setTextSize((float) (_buttonsize));
return "";
}
public static String  _shufflebuttons() throws Exception{
// Puts the correct answer on a random button
_buttonorder = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
// Rnd excludes its upper bound, so the draw is 1 to 4, one case per button. The distractors fill
// the other three in a, b, c order.
if (_buttonorder==1) { 
mostCurrent._button2.setText((Object)(mostCurrent._currentanswer));
mostCurrent._button3.setText((Object)(mostCurrent._distractora));
mostCurrent._button4.setText((Object)(mostCurrent._distractorb));
mostCurrent._button5.setText((Object)(mostCurrent._distractorc));
 }else 
{ if (_buttonorder==2) { 
mostCurrent._button2.setText((Object)(mostCurrent._distractora));
mostCurrent._button3.setText((Object)(mostCurrent._currentanswer));
mostCurrent._button4.setText((Object)(mostCurrent._distractorb));
mostCurrent._button5.setText((Object)(mostCurrent._distractorc));
 }else 
{ if (_buttonorder==3) { 
mostCurrent._button2.setText((Object)(mostCurrent._distractora));
mostCurrent._button3.setText((Object)(mostCurrent._distractorb));
mostCurrent._button4.setText((Object)(mostCurrent._currentanswer));
mostCurrent._button5.setText((Object)(mostCurrent._distractorc));
 }else 
{ if (_buttonorder==4) { 
mostCurrent._button2.setText((Object)(mostCurrent._distractora));
mostCurrent._button3.setText((Object)(mostCurrent._distractorb));
mostCurrent._button4.setText((Object)(mostCurrent._distractorc));
mostCurrent._button5.setText((Object)(mostCurrent._currentanswer));
 }}}}
;
return "";
}
/**
 * Shuffles the array passed in, but takes the range from the static level bounds.
 */
public static String  _shuffletrackorder(int[] _order) throws Exception{
int _maxloop = _levelend-_levelstart;
// Fisher-Yates shuffle of the level's part of the array
for (_loopindex = 0; _loopindex <= _maxloop; _loopindex++) {
// Draws from 0 to the current index inclusive. At index 3 any of positions 0 to 3 may be swapped
// into place 3.
_randomindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_loopindex+1));
int _temp = _order[_randomindex];
_order[_randomindex] = _order[_loopindex];
_order[_loopindex] = _temp;
 }
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
// Choosing a level counts from the current score, so the next automatic level-up needs 100 more
// points.
_lastlevelscore = _score;
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 1")) { 
mostCurrent._label2.setText((Object)("LEVEL 1"));
_levelnumber = (int) (1);
_levelstart = (int) (1);
_levelend = (int) (60);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 2")) { 
mostCurrent._label2.setText((Object)("LEVEL 2"));
_levelnumber = (int) (2);
_levelstart = (int) (21);
_levelend = (int) (80);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 3")) { 
mostCurrent._label2.setText((Object)("LEVEL 3"));
_levelnumber = (int) (3);
_levelstart = (int) (60);
_levelend = (int) (119);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 4")) { 
mostCurrent._label2.setText((Object)("LEVEL 4"));
_levelnumber = (int) (4);
_levelstart = (int) (120);
_levelend = (int) (179);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 5")) { 
mostCurrent._label2.setText((Object)("LEVEL 5"));
_levelnumber = (int) (5);
_levelstart = (int) (180);
_levelend = (int) (239);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 6")) { 
mostCurrent._label2.setText((Object)("LEVEL 6"));
_levelnumber = (int) (6);
_levelstart = (int) (240);
_levelend = (int) (299);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 7")) { 
mostCurrent._label2.setText((Object)("LEVEL 7"));
_levelnumber = (int) (7);
_levelstart = (int) (300);
_levelend = (int) (359);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 8")) { 
mostCurrent._label2.setText((Object)("LEVEL 8"));
_levelnumber = (int) (8);
_levelstart = (int) (360);
_levelend = (int) (419);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 9")) { 
mostCurrent._label2.setText((Object)("LEVEL 9"));
_levelnumber = (int) (9);
_levelstart = (int) (420);
_levelend = (int) (479);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 10")) { 
mostCurrent._label2.setText((Object)("LEVEL 10"));
_levelnumber = (int) (10);
_levelstart = (int) (480);
_levelend = (int) (539);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 11")) { 
mostCurrent._label2.setText((Object)("LEVEL 11"));
_levelnumber = (int) (11);
_levelstart = (int) (504);
_levelend = (int) (563);
 };
if ((mostCurrent._spinner2.getSelectedItem()).equals("LEVEL 12")) { 
mostCurrent._label2.setText((Object)("LEVEL 12"));
_levelnumber = (int) (12);
_levelstart = (int) (320);
_levelend = (int) (563);
 };
// Rebuilds the order for the chosen range and resets the track index to 1. The current track keeps
// playing until the next load.
_buildtrackorder();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The label shows the spinner text, which must stay in step with the strings _updatelevel
// compares.
mostCurrent._label2.setText((Object)(mostCurrent._spinner2.getSelectedItem()));
return "";
}
public static String  _timer1_tick() throws Exception{
// Counts down the answer bonus while the recitation is not playing
if (mostCurrent._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
// Example: starting from 5, three silent ticks (about 0.9 s) leave 2, so a correct answer then
// earns 5 + 2 = 7.
_pausecountdown = (int) (_pausecountdown-1);
// Stops at exactly 0, so the bonus does not go negative.
if (_pausecountdown==0) { 
mostCurrent._bonustimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _timer2_tick() throws Exception{
// One-shot: hides the bonus flash about 500 ms after it appeared.
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._flashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _timer3_tick() throws Exception{
// Three ticks of 1000 ms hide the splash views after about three seconds. The counter is reset so
// it starts from 0 if the timer is enabled again.
_splashticks = (int) (_splashticks+1);
if (_splashticks==3) {
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_splashticks = (int) (0);
 };
return "";
}
public static String  _timer4_tick() throws Exception{
// Moves on to the next track shortly after a correct answer
if (mostCurrent._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
// Ticks are counted only once the correct-answer sound has finished. Two silent 400 ms ticks,
// about 0.8 s, pass before the next track loads.
_advanceticks = (int) (_advanceticks+1);
if (_advanceticks==2) { 
// Hides the feedback image and stops the timer before loading, so the next track starts with a
// clear screen and no pending advance.
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_advanceticks = (int) (0);
mostCurrent._advancetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_loadnexttrack();
 };
 };
return "";
}
public static String  _timer5_tick() throws Exception{
// Starts the game once the intro has had time to play
_introticks = (int) (_introticks+1);
// Eleven 1000 ms ticks, about 11 s after the start button. It does not check whether the intro is
// still playing; loading the first track replaces it.
if (_introticks==11) {
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_loadnexttrack();
 };
return "";
}
}
