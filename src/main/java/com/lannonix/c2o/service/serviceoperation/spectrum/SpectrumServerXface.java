/*
 * Holds the connection settings and resolved domain shared by versioned connectors, which supply
 * getVersion. A connector counts as connected once mDomain is set, and markAsUsed stamps mLastUsed
 * with the current time. Alarm attribute ids come from the keys of mAlarmDomainAttributeProps, so
 * that map must be filled before getAlarmAttrIDList is called.
 */
package com.lannonix.c2o.service.serviceoperation.spectrum;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import org.apache.log4j.Logger;

import java.util.Map;

/**
 * Base of the versioned connectors to a Spectrum domain.
 */
public abstract class SpectrumServerXface {

	protected static Logger logger = Logger.getLogger(SpectrumServerXface.class);
	protected String mDomainId, mUser, mPwd, mPort;
	protected CsCModelDomain mDomain;
	protected Map<Integer, String> mAlarmDomainAttributeProps;
	protected int[] mAlarmDomainAttributeIds;
	protected long mLastUsed;

	protected SpectrumServerXface(String domainId, String user, String pwd, String port) {
		mDomainId = domainId;
		mUser = user;
		mPwd = pwd;
		mPort = port;
	}

	public SpectrumServerXface() {

	}

	public abstract String getVersion();

	protected boolean connected() {
		return mDomain != null;
	}

	protected void markAsUsed() {
		mLastUsed = System.currentTimeMillis();
	}

	/**
	 * Returns the domain's alarm attribute names by attribute id.
	 */
	protected Map<Integer, String> getAlarmAttributes() {
		// Needs mDomain to be set first; the returned map may be null.
		return mDomain.getAlarmAttributes();
	}

	protected int[] getAlarmAttrIDList() {
		// A single key 0x11f56 yields {0x11f56}; the order follows the map's key iteration.
		return mAlarmDomainAttributeProps.keySet().stream().mapToInt(Integer::intValue).toArray();
	}
}
