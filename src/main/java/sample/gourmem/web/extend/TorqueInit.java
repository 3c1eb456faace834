/*
 * Struts plug-in that initialises Torque from a Torque.properties resource found through this
 * class's class loader; a static flag makes later init calls return early.
 */
package sample.gourmem.web.extend;

import javax.servlet.ServletException;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;
import org.apache.torque.Torque;
import org.apache.torque.TorqueException;

/**
 * Torque設定
 */
public class TorqueInit implements PlugIn
{
	//----------------------------------------------------------- Properties
	static boolean init_f = false;

	//-------------------------------------------------------- Lifecycle Methods
	
	/** Torque設定 */
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException
	{
		try {
			// The flag is static, so another instance of this plug-in in the same class loader
			// skips re-initialisation.
			if(init_f != false)
				return;

			Class thisClass = this.getClass();
			ClassLoader thisClassLoader = thisClass.getClassLoader();
			
			PropertiesConfiguration propertiesConfig = new PropertiesConfiguration();
			propertiesConfig.load(thisClassLoader.getResource("Torque.properties"));
			Torque.init(propertiesConfig);
			
			// Set only after Torque.init succeeds, so a failed attempt leaves the flag false and
			// the next init call tries again.
			init_f = true;
		}
		catch(TorqueException e) {
			throw new ServletException(e);
		}
		catch(ConfigurationException e) {
			throw new ServletException(e);
		}
	}
	
	/** 終了処理 */
	public void destroy()
	{
	}
}
