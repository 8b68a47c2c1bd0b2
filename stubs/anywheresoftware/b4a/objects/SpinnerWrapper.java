// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import anywheresoftware.b4a.BA;

/** Raises itemclick(position, value) when the user picks another item, not when the list is filled. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int picked;

	@Override
	void innerInitialize(final BA ba, final String name) {
		super.innerInitialize(ba, name);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != picked) {
					picked = position;
					ba.raiseEvent(SpinnerWrapper.this, name + "_itemclick", position, parent.getItemAtPosition(position));
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void AddAll(List<Object> items) {
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(getObject().getContext(), android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(adapter);
	}

	public String getSelectedItem() {
		return String.valueOf(getObject().getSelectedItem());
	}
}
