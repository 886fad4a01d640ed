/*
 * Registers an in-memory domain with two models under the name "lab", connects to the domain named
 * by the first argument, and prints the connector's version and then each further argument's model
 * info.
 */
package com.lannonix.c2o.service.serviceoperation.spectrum;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import com.aprisma.util.corba.CORBAHelper;
import org.apache.log4j.BasicConfigurator;

/**
 * Usage: Example domainId [hexModelId ...], against a stand-in domain "lab".
 */
public class Example {

	public static void main(String[] args) {
		BasicConfigurator.configure();
		CsCModelDomain domain = new CsCModelDomain();
		domain.models.put(0x10001, "core-router");
		domain.models.put(0x10002, "edge-switch");
		CORBAHelper.objects.put("lab", domain);
		SpectrumServerXface90 connector = new SpectrumServerXface90(args[0], "admin", "secret", "14002");
		System.out.println(connector.getVersion());
		for (int i = 1; i < args.length; i++) {
			// Ids are read as hex, so with domainId "lab" the argument 10002 prints edge-switch.
			System.out.println(args[i] + ": " + connector.getModelInfo(Integer.parseInt(args[i], 16)));
		}
	}
}
