/*
 * Reads model names from a Spectrum model domain over CORBA, and reports its version as "v9".
 * getModelInfo connects when needed, then asks the domain for the model's properties. connect()
 * builds a CORBAHelper with credentials, sets the naming port and initializes the helper under a
 * lock on the base class, resolves the domain, then loads alarm attribute definitions. Any failure
 * in connect() resets mDomain to null, so a later call starts again.
 */
package com.lannonix.c2o.service.serviceoperation.spectrum;

import com.aprisma.spectrum.core.idl.CsCModelDomain;
import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelProperties;
import com.aprisma.util.corba.CORBAHelper;

import java.util.Properties;

public class SpectrumServerXface90 extends SpectrumServerXface{

	protected SpectrumServerXface90(String domainId, String user, String pwd, String port ) {
		super(domainId, user, pwd, port);
	}
	
	public SpectrumServerXface90() {

	}
	
	@Override
	public String getVersion(){
		return "v9";
	}
	
	/**
	 * Returns the name of the model with the given model id, or null if it cannot be retrieved.
	 */
	public synchronized String getModelInfo(int modelId)
	{
		markAsUsed();
		try
		{
			if (!connected()) { connect(); }
			logger.info("Get Model Properties for modelID=x" + Integer.toHexString(modelId));
			CsCModelProperties mprops = mDomain.getModelProperties(modelId);
			// Callers get null both when the domain returns no properties and when any exception
			// is thrown.
			if (mprops == null) return null;
			return mprops.name;
		}
		catch (Exception ex)
		{
			logger.error("Failed to fetch model info for modeID=x" + Integer.toHexString(modelId));
			return null;
		}
	}
	
	protected synchronized void connect() throws Exception
	{
		markAsUsed();
		try
		{
			// Returns at once while a domain is held, so repeated calls reuse one connection.
			if (mDomain != null) return;
			logger.info("Connecting to Spectrum domain: "+mDomainId+" as user "+mUser);
			CORBAHelper helper = CORBAHelper.getNewInstance();
			Properties props = new Properties();
			props.setProperty("user.name", mUser);
			props.setProperty("CORBAHelper.password", mPwd);
			props.setProperty("CORBAHelper.AppName", "CA ITPAM");
			props.setProperty("CORBAHelper.SubAppName", "Spectrum Connector");
			props.setProperty("CORBAHelper.AppVersion", "2.1");
			// The port is a JVM-wide system property read by init, so connectors set it and init
			// under one lock on the base class, shared by every connector version.
			synchronized (SpectrumServerXface.class)
			{
				System.setProperty("NAMING_SERVICE_PORT", mPort);
				helper.init(null,props);
			}

			// A null domain is turned into an exception, which the outer catch handles like any
			// other failure.
			mDomain = (CsCModelDomain)helper.getObjectImplementation(CsCModelDomain.class, mDomainId);   
			if (mDomain == null)
				throw new Exception("Failed to connect to Spectrum domain: "+mDomainId+" as "+mUser);
			
			logger.info("Connected to Spectrum domain: "+mDomainId+" as user "+mUser);
			
			try{
				// Failing to load alarm attributes fails the whole connect, even though the domain
				// was resolved.
				mAlarmDomainAttributeProps = getAlarmAttributes();
				mAlarmDomainAttributeIds = getAlarmAttrIDList();
			}
			catch(Exception ex){
				logger.error("Failed to retrieve domain specific alarm attributes",ex);
				throw new Exception("Failed to connect to Spectrum domain: "+mDomainId+" as "+mUser+"(could not retrieve alarm attribute definitions)"); 				
			}
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			// Clearing mDomain lets the next connect() try again; only the message survives in the
			// rethrown exception.
			mDomain = null;
			logger.error(t);
			throw new Exception(t.getMessage());
		}
	}
}
