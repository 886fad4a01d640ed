// Stand-in for the Spectrum SDK's model properties.
package com.aprisma.spectrum.core.idl.CsCModelDomainPackage;

public class CsCModelProperties {

	public String name;

	public CsCModelProperties(String name) {
		this.name = name;
	}
}
