// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
