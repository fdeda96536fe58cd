package BrateRia.Versions;

import java.lang.reflect.Field;

/**
 * Sets packet fields that the server's classes give no setter for.
 */
class Fields {

	static void set(Object target, String name, Object value) {
		try {
			Field field = target.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(target, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
