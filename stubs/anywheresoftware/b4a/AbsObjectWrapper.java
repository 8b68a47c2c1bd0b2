// Stand-in for the runtime library of the anywheresoftware.b4a packages, written from its callers.
package anywheresoftware.b4a;

/** Holds the Android object that a wrapper acts on. */
public class AbsObjectWrapper<T> {
	private T object;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}
}
