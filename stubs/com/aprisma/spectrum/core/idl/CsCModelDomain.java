// Stand-in for the Spectrum SDK's model domain: a domain held in memory.
package com.aprisma.spectrum.core.idl;

import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelProperties;

import java.util.HashMap;
import java.util.Map;

public class CsCModelDomain {

	public Map<Integer, String> models = new HashMap<>();
	public Map<Integer, String> alarmAttributes = new HashMap<>();

	public CsCModelProperties getModelProperties(int modelId) {
		String name = models.get(modelId);
		return name == null ? null : new CsCModelProperties(name);
	}

	public Map<Integer, String> getAlarmAttributes() {
		return alarmAttributes;
	}
}
