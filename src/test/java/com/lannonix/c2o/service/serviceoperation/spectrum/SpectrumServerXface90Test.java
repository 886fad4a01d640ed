/*
 * Checks that SpectrumServerXface90 reports "v9", connects only to a registered domain that has
 * alarm attributes, and keeps that domain once connected.
 */
package com.lannonix.c2o.service.serviceoperation.spectrum;

import static org.junit.Assert.*;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import com.aprisma.util.corba.CORBAHelper;
import org.junit.Test;

public class SpectrumServerXface90Test {

	@Test
	public void connectsOnceAndNamesModels() {
		SpectrumServerXface90 connector = new SpectrumServerXface90("test", "admin", "secret", "14002");
		assertEquals("v9", connector.getVersion());
		assertNull(connector.getModelInfo(1));

		CsCModelDomain domain = new CsCModelDomain();
		domain.models.put(1, "router");
		domain.models.put(2, "switch");
		// A null alarm map leaves the connector unconnected even though model 1 exists.
		domain.alarmAttributes = null;
		CORBAHelper.objects.put("test", domain);
		assertNull(connector.getModelInfo(1));
		assertFalse(connector.connected());

		// The same lookup now connects and takes the attribute ids from the map's keys.
		domain.alarmAttributes = java.util.Map.of(0x11f56, "severity");
		assertEquals("router", connector.getModelInfo(1));
		assertArrayEquals(new int[] {0x11f56}, connector.mAlarmDomainAttributeIds);

		// Model 2 still resolves with the registry emptied, so the held domain is reused, while
		// unknown id 3 gives null.
		CORBAHelper.objects.clear();
		assertEquals("switch", connector.getModelInfo(2));
		assertNull(connector.getModelInfo(3));
	}
}
