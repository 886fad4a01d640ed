// Stand-in for the Spectrum SDK's CORBA helper: objects are looked up by name in memory.
package com.aprisma.util.corba;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CORBAHelper {

	public static Map<String, Object> objects = new HashMap<>();

	public static CORBAHelper getNewInstance() {
		return new CORBAHelper();
	}

	public void init(String[] args, Properties props) {
	}

	public Object getObjectImplementation(Class<?> type, String name) {
		Object object = objects.get(name);
		return type.isInstance(object) ? object : null;
	}
}
