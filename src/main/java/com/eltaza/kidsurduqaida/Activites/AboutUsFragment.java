/*
 * Inflates the about_us layout and records index 3 in the shared GlobalClass state as both the
 * selected drawer item and the fragment on screen. It then refreshes the drawer adapter, if one
 * exists, so the highlighted item follows.
 */
package com.eltaza.kidsurduqaida.Activites;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;

public class AboutUsFragment extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.about_us, container,false);
		GlobalClass.selectedIndex=3;
		if(GlobalClass.adapter!=null)
		GlobalClass.adapter.notifyDataSetChanged();
		
		GlobalClass.currentPosition=3;
		return v;
	}
	public void i()
	{
	}
}
