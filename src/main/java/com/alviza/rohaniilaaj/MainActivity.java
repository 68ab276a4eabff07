/*
 * Runs the home screen: a header, an exit area, five fixed buttons and a list of five entries,
 * each leading to one Controller action. onCreate inflates the layout and then either shows the
 * Splash dialog or calls callBackFunc, which wires the buttons, rebuilds the entry list and
 * attaches a ScreenRowAdapter. A button click runs a Controller method chosen by a switch on the
 * view id. A list row click reaches OnMainItemClick, which calls a Controller method by name
 * through reflection. Like CategoryActivity, each lifecycle entry sets the shared Utils.context to
 * this activity.
 */
package com.alviza.rohaniilaaj;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.api.MainPageEntry;
import com.custom.api.Utils;
import com.alviza.rohaniilaaj.dialog.Splash;
import com.alviza.rohaniilaaj.functionality.Controller;
import com.google.analytics.tracking.android.EasyTracker;
import com.library.customviews.CustomRelativeLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends Activity {

	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String INS_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

	private RelativeLayout exitLayout;
	private ListView mainScreenListView;
	private LayoutInflater layoutInflater;
	private View view;

	/**
	 * Shared by all button clicks; list clicks use a fresh Controller each time instead.
	 */
	private Controller mainFunctionsExecutor = new Controller();

	private ArrayList<MainPageEntry> names = new ArrayList<MainPageEntry>();

	/**
	 * The first button reacts to clicks on its layout and on its image, while the other four only
	 * react on their layouts; any other id does nothing.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button1Layout:
			case R.id.button1Image:
				mainFunctionsExecutor.urdu_totky();
				break;
			case R.id.button2Layout:
				mainFunctionsExecutor.send_to_frnd();
				break;
			case R.id.button3Layout:
				mainFunctionsExecutor.rate_app();
				break;
			case R.id.button4Layout:
				mainFunctionsExecutor.send_feedback();
				break;
			case R.id.button5Layout:
				mainFunctionsExecutor.our_work();
				break;

			default:
				break;
			}

		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Utils.context = this;
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated root is kept in view, and every later findViewById in this class searches
		// it.
		view = layoutInflater.inflate(R.layout.activity_main, null);
		setContentView(view);

		TextView headerText = (TextView) view
				.findViewById(R.id.mainScreenHeader);
		exitLayout = (RelativeLayout) view.findViewById(R.id.exitLayout);

		exitLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		headerText.setText(this
				.getString(R.string.app_name));

		// When the first-time flag is set, only the splash is shown here, and the buttons and list
		// are left unwired by this method.
		if (Utils.isFirstTime) {
			Splash sp = new Splash(this);
			sp.show();
		} else {
			callBackFunc();
		}
	}

	public void showFirstList() {
		Utils.showNextList(this, null, CategoryActivity.class);
	}

	/**
	 * Wires the buttons first and then fills names before the adapter is built, so the adapter's
	 * first pass sees all five entries.
	 */
	public void callBackFunc() {
		SetButtonListners();
		populateMainPage();
		mainScreenListView = (ListView) view.findViewById(R.id.mainScreenListView);
		mainScreenListView.setAdapter(new ScreenRowAdapter(names, this));
	}

	private void populateMainPage() {
		// Clearing first means each call leaves exactly five entries, not one set more for each
		// time callBackFunc runs.
		names.clear();
		Resources res = getResources();
		// Each entry pairs a key string, which later serves as a Controller method name, with the
		// text shown in the row; the first entry shows the app name.
		MainPageEntry tobj = new MainPageEntry(
				res.getString(R.string.urdu_totky_key),
				res.getString(R.string.app_name));
		tobj.setResourceId(R.drawable.main_list_icon1);
		names.add(tobj);

		tobj = new MainPageEntry(res.getString(R.string.send_to_frnd_key),
				res.getString(R.string.send_to_frnd_val));
		tobj.setResourceId(R.drawable.main_list_icon2);
		names.add(tobj);

		tobj = new MainPageEntry(res.getString(R.string.rate_app_key),
				res.getString(R.string.rate_app_val));
		tobj.setResourceId(R.drawable.main_list_icon3);
		names.add(tobj);

		tobj = new MainPageEntry(res.getString(R.string.send_feedback_key),
				res.getString(R.string.send_feedback_val));
		tobj.setResourceId(R.drawable.main_list_icon4);
		names.add(tobj);

		tobj = new MainPageEntry(res.getString(R.string.our_work_key),
				res.getString(R.string.our_work_val));
		tobj.setResourceId(R.drawable.main_list_icon5);
		names.add(tobj);

	}

	public void OnMainItemClick(View clickedItem) {
		MainPageEntry obj = (MainPageEntry) clickedItem.getTag();
		String methodName = obj.getKeyString();
		Method retrievedMethod;

		try {
			// The entry key is the name of the Controller method to run
			String className = Controller.class.toString().replace(
					"class ", "");
			Class<?> controllerClass = Class.forName(className);
			Controller controller = new Controller();
			// Only public methods with no parameters are found, so each key must match such a
			// Controller method exactly, including case.
			retrievedMethod = controllerClass.getMethod(methodName);

			retrievedMethod.invoke(controller);
		}

		catch (Exception e) {
			e.printStackTrace();
			Log.e("MainFunctionsExecutor Phly", e.toString());
		}

	}

	protected void onRestart() {
		Utils.context = this;
		super.onRestart();
	}

	protected void onResume() {
		Utils.context = this;
		super.onResume();
	}

	protected void onStart() {
		Utils.context = this;
		super.onStart();
		/*
		 * Begin the session by passing the current Activity to the
		 * EasyTracker singleton object
		 */
		EasyTracker.getInstance().activityStart(this);
		EasyTracker.getInstance().setContext(this);
	}

	@Override
	protected void onStop() {
		/*
		 * Stop the session by passing the current Activity to the
		 * EasyTracker singleton object
		 */
		EasyTracker.getInstance().activityStop(this);
		super.onStop();
	}

	/**
	 * Sets up the five buttons in the same way: the shared listener on the layout and a label from
	 * string resources, the first labelled with the app name.
	 */
	private void SetButtonListners() {
		Resources res = getResources();
		CustomRelativeLayout clayout = (CustomRelativeLayout) view
				.findViewById(R.id.button1Layout);
		TextView txt = (TextView) view.findViewById(R.id.button1Text);
		clayout.setOnClickListener(clickListener);
		txt.setText(res.getString(R.string.app_name));

		clayout = (CustomRelativeLayout) view.findViewById(R.id.button2Layout);
		txt = (TextView) view.findViewById(R.id.button2Text);
		clayout.setOnClickListener(clickListener);
		txt.setText(res.getString(R.string.send_to_frnd_val));

		clayout = (CustomRelativeLayout) view.findViewById(R.id.button3Layout);
		txt = (TextView) view.findViewById(R.id.button3Text);
		clayout.setOnClickListener(clickListener);
		txt.setText(res.getString(R.string.rate_app_val));

		clayout = (CustomRelativeLayout) view.findViewById(R.id.button4Layout);
		txt = (TextView) view.findViewById(R.id.button4Text);
		clayout.setOnClickListener(clickListener);
		txt.setText(res.getString(R.string.send_feedback_val));

		clayout = (CustomRelativeLayout) view.findViewById(R.id.button5Layout);
		txt = (TextView) view.findViewById(R.id.button5Text);
		clayout.setOnClickListener(clickListener);
		txt.setText(res.getString(R.string.our_work_val));

	}

}
