/*
 * Loads cache configuration when the application reaches the started state, but only if the
 * database pool reports itself initialised. It resolves an ehcache.xml path, unmarshals that file
 * into an Ehcache config and registers it with the CacheManager singleton.
 */
package com.brabelor.platform.support.listener;

import com.brabelor.framework.api.cache.CacheManager;
import com.brabelor.framework.api.cache.cfgbean.Ehcache;
import com.brabelor.framework.api.common.ApplicationState;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.common.pi.IApplicationListener;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.XSDProcessor;
import com.brabelor.framework.db.DbPoolFactory;

import java.io.File;

/**
 * 平台监听器
 */
public class PlatformListener implements IApplicationListener {
	@Override
	public void stateChenge(ApplicationState state) {
		// The stopped state is an explicit no-op, and any state other than started also falls
		// through without doing anything.
		if(state==ApplicationState.stoped){
			//服务停止时无需处理
		}else if (state == ApplicationState.started){
			// If the pool is not yet initialised, this started event loads no cache, and nothing
			// in this method tries again later.
			if(DbPoolFactory.inited){
				//平台启动完成之后，开始加载缓存
				CacheManager cacheManager = CacheManager.getInstance();
				String fileCfg = WebResourceLoader.getResourcePath("../../WEB-INF/config/cache/ehcache.xml");
				File f=new File(fileCfg);
				// A missing file only logs a warning and skips registration. It does not throw, so
				// startup continues without a cache.
				if(!f.exists()){
					Logger logger=LogManager.getLogger(this.getClass());
					logger.warn("缓存配置文件["+fileCfg+"]不存在，不加载缓存。");
				}else{
					XSDProcessor processor=new XSDProcessor();
					// A fresh Ehcache instance is handed to unMarshal as the target type, and the
					// returned object is cast back to Ehcache.
					Ehcache cfg=(Ehcache)processor.unMarshal(new Ehcache(),fileCfg);	
					cacheManager.registerCache(cfg, null);
				}
			}
		}
	}
	
	private IApplication app=null;
	
	public IApplication getApp() {
		return app;
	}

	public void setApp(IApplication app) {
		this.app = app;
	}

}
