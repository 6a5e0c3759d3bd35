/*
 * Starts the application inside a servlet container and answers the platform's back-end calls. On
 * init it records the server type and cluster flag, loads the local application description from a
 * jar under lib, creates the configured function loader, loads the service, pojo, list-head and
 * para-type maps, then joins the cluster group and broadcasts the local application. The shared
 * AppContext and the stored ServletConfig carry that state into doPost, which picks a branch by
 * the FUN request parameter and writes text or JSON. Any failure in a branch is turned into a
 * compressed JSON error payload.
 */
package com.brabelor.platform.support.init;

import com.brabelor.datacheck.sysinit.CheckCfgInfoLoader;
import com.brabelor.framework.api.app.ApplicationWrapper;
import com.brabelor.framework.api.common.ApplicationState;
import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.common.co.BasePojo;
import com.brabelor.framework.api.common.co.PageInation;
import com.brabelor.framework.api.common.co.SysFun;
import com.brabelor.framework.api.common.pi.IApplicationListener;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.context.Context;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.exception.YssRuntimeException;
import com.brabelor.framework.api.exception.pojo.TransferErrorMessage;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.service.ServiceMap;
import com.brabelor.framework.api.servlet.pojo.QueryRes;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.framework.api.util.WebResourceLoader;
import com.brabelor.framework.api.util.file.PropertiesUtil;
import com.brabelor.framework.api.util.file.XmlProcessor;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.framework.exception.ExceptionSupport;
import com.brabelor.framework.util.validate.PreventInjectionUtility;
import com.brabelor.mvc.sysinit.ListHeadMapInit;
import com.brabelor.mvc.sysinit.ParaTypeInit;
import com.brabelor.mvc.sysinit.PojoMapInit;
import com.brabelor.mvc.sysinit.ServiceMapInit;
import com.brabelor.platform.support.app.jgroups.Broadcast;
import com.brabelor.platform.support.comm.api.IFunctionLoader;
import com.brabelor.platform.support.comm.pojo.Remind;
import com.brabelor.platform.support.comm.pojo.RemindPolicy;
import com.brabelor.platform.support.dbUpdateLog.service.IDBUpLogService;
import com.brabelor.platform.support.dbUpdateLog.service.impl.DBUpLogService;
import com.brabelor.platform.support.downLog.DownLogService;
import com.brabelor.platform.support.init.ex.ApplicationInitException;
import com.brabelor.platform.support.listener.PlatformListener;
import com.brabelor.platform.support.workspace.panel.IRemindPanelListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Element;

/**
 * 应用程序启动及所有底层交互映射Servlet.
 * <p>
 * 启动时加载应用信息、功能加载器和各类配置，并加入集群广播；
 * 请求时根据FUN参数分发到对应的处理。
 * </p>
 */
public class ApplicationServlet extends HttpServlet {

	/**
	 * Leaves the cluster group only when init got as far as obtaining the Broadcast instance;
	 * otherwise broadcast is still null.
	 */
	public void destroy() {
		if (broadcast != null) {
			this.broadcast.offLine();
		}
	}

	/**
	 * Order matters: the server type and cluster flag go into the context before the application
	 * info is loaded, and onLine runs last because it broadcasts the local application info that
	 * initContext stores.
	 */
	public void init(ServletConfig config) throws ServletException {
		//	判断是什么服务器
		this.saveServerInfo(config);

		//    读集群配置，存入context
		broadcast = Broadcast.getInstance();
		// A failure to read the cluster setting is only logged, so startup continues with whatever
		// cluster mark the context already holds.
		try {
			this.initClusterStatus();
		} catch (Exception e1) {
			logger.log("读取集群状态失败!" + e1.getMessage());
		}

		// Stored before any request arrives, because doPost reads the startListener and
		// remindClass init parameters from it.
		servletConfig = config;
		//  系统信息初始化
		this.initContext(config);
		//  加入集群管理组，并广播登陆信息
		try {
			onLine();
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/**
	 * 加入集群组，并广播登陆信息
	 * 
	 * @throws Exception
	 */
	private void onLine() throws Exception {
		// The group must be joined before sending, so the broadcast of the local application
		// reaches the other members.
		broadcast.join();
		Context context = ContextFactory.getContext();
		ApplicationWrapper app = (ApplicationWrapper) context.getLocalAppInfo();
		broadcast.sendMsg(app.getNativeApplication());
	}

	/**
	 * Created once in initContext from the funloadclass parameter and used by the loadfun request
	 * branch.
	 */
	private IFunctionLoader	funLoader	= null;

	private void initContext(ServletConfig config)
			throws ApplicationInitException {
		//	初始化appcontext，首先要获得app的信息，即应用的信息实体
		String fileName = config.getInitParameter("appinfo");
		// Without the appinfo parameter there is no jar name to search for, so startup stops here.
		if (fileName == null) {
			throw new ApplicationInitException("未找到应用配置信息");
		}
		//	用于载入app的信息
		this.loadAppInfo(fileName);
		//	获得一个funloader类，主要是用来注册功能服务SysFun类定义
		String funClass = config.getInitParameter("funloadclass");
		Object obj = null;
		try {
			// A missing funloadclass parameter makes Class.forName throw, which the catch below
			// wraps into ApplicationInitException like any other loading error.
			obj = Class.forName(funClass).newInstance();
			if (!(obj instanceof IFunctionLoader)) {
				// This exception is thrown inside the try, so the catch below rewraps it with the
				// same message.
				throw new ApplicationInitException(
						"功能加载器必须实现com.yss.platform.support.comm.api.IFunctionLoader");
			} else {
				funLoader = (IFunctionLoader) obj;
			}
		} catch (Exception e) {
			throw new ApplicationInitException(e.getMessage(), e);
		}
		//	到此为止，基本的功能初始化装载完毕
		this.loadConfig();
	}

	/**
	 * 加载配置到内存
	 */
	private void loadConfig() {
		// Each loader fills the same AppContext, and the branches of doPost later read the service
		// map from it.
		AppContext appContext = (AppContext) ContextFactory.getContext();
		//	加载servicemap
		ServiceMapInit serviceMapInit = new ServiceMapInit();
		serviceMapInit.load(appContext);
		//	加载pojomap
		PojoMapInit pojoMapInit = new PojoMapInit();
		pojoMapInit.load(appContext);
		//	加载headmap
		ListHeadMapInit listHeadMapInit = new ListHeadMapInit();
		listHeadMapInit.load(appContext);
		//	加载paratypemap
		ParaTypeInit paraTypeInit = new ParaTypeInit();
		paraTypeInit.load(appContext);

		//初始化校验信息列表
		CheckCfgInfoLoader.load();
	}

	/**
	 * 从lib目录中找到与fileName同名的jar包，读取其中的META-INF/appInfo.xml，
	 * 并设置为本地应用信息。
	 * 
	 * @param fileName
	 * @throws ApplicationInitException
	 */
	private void loadAppInfo(String fileName) throws ApplicationInitException {
		//以下是加载
		InputStreamReader isr = null;
		JarFile jarfile = null;
		try {
			// The lib directory is resolved relative to the web resource path; if it cannot be
			// listed, no application info is set and no error is raised.
			File libDir = new File(
					WebResourceLoader.getResourcePath("../lib"));
			File[] fileList = libDir.listFiles();
			if (fileList != null) {
				for (File file : fileList) {
					// The jar name is compared case-insensitively, so an appinfo value of app.JAR
					// matches a file named app.jar.
					if (file.getName().equalsIgnoreCase(fileName)) {
						//打开匹配的jar包
						jarfile = new JarFile(file.getPath());
						//成功打开jar包后
						ZipEntry entry = jarfile
								.getEntry("META-INF/appInfo.xml");
						//直接由输入流读取appInfo.xml
						isr = new InputStreamReader(
								jarfile.getInputStream(entry), "UTF-8");
						XmlProcessor xmlProcess = new XmlProcessor(isr);
						//获得应用配置信息
						Element element = xmlProcess.getRootNode();
						// An empty document leaves the local application info unset instead of
						// failing.
						if (element != null) {
							Application app = this.elementToAppInfo(element);
							//设置本地应用信息
							context.setLocalAppInfo(new ApplicationWrapper(app));
						}
						// Only the first matching jar is read.
						break;
					}
				}
			}
		} catch (Exception ex) {
			// Any read, parse or conversion error, including a non-numeric feature value, is
			// reported as ApplicationInitException, which makes init fail.
			throw new ApplicationInitException(ex.getMessage(), ex);
		} finally {
			// Both resources are closed here whether or not parsing succeeded, and errors while
			// closing are ignored.
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
				}
			}
			if (jarfile != null) {
				try {
					jarfile.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private Application elementToAppInfo(Element e) {
		Application app = new Application();
		app.setAppCode(e.elementTextTrim("code"));
		app.setAppName(e.elementTextTrim("name"));
		app.setVersion(e.elementTextTrim("version"));
		// The feature element must hold an integer; a missing or non-numeric value throws
		// NumberFormatException.
		app.setFeature(Integer.parseInt(e.elementTextTrim("feature")));
		return app;
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// GET and POST share one dispatcher, so each FUN value works with either method.
		doPost(req, resp);
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter pw = null;
		try {
			pw = response.getWriter();
			// A request without FUN fails on the first comparison and is answered through the
			// error handling below; a FUN matching no branch writes nothing.
			String fun = request.getParameter("FUN");
			String data = request.getParameter("DATA");
			if (fun.equalsIgnoreCase("test")) {
				//测试能够连接
				pw.write("true");
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("start")) {
				//设置连通性总开关
				DbPoolFactory.inited = true;
				pw.write("true");
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("startPlatformListener")) {
				//初始化该类，同时设置监听
				//	从数据中获得应用信息
				Application appInfo = (Application) JsonUtil.toBean(data,
						Application.class);
				// The platform application comes from the DATA JSON, and setting its state after
				// adding PlatformListener lets that listener see the started state.
				ApplicationWrapper wrapper = new ApplicationWrapper(appInfo);
				context.setPlatformInfo(wrapper);
				PlatformListener listener = new PlatformListener();
				wrapper.addListener(listener);
				//  explict call
				wrapper.setState(ApplicationState.started);
				IApplicationListener appListener = null;
				String appListenerClass = servletConfig
						.getInitParameter("startListener");
				//根据配置的startListener启动监听
				if (appListenerClass != null
						&& !"".equalsIgnoreCase(appListenerClass)) {
					// A new listener instance is created on every such request; when startListener
					// is unset or empty no listener is notified.
					appListener = (IApplicationListener) Class.forName(
							appListenerClass).newInstance();
				}
				if (appListener != null) {
					appListener.stateChenge(ApplicationState.started);
				}
				pw.write("true");
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("stop")) {
				//	从上下文中获得平台信息，移除监听
				try {
					ApplicationWrapper platform = (ApplicationWrapper) context
							.getPlatformInfo();
					// A failure here writes the exception message in place of true instead of
					// going to the JSON error handler.
					platform.removeListener(platform.getNativeApplication());
					pw.write("true");
				} catch (Exception ex) {
					pw.write(ex.getMessage());
				}
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("loadfun")) {
				// Uses the loader created during init to return the registered functions as JSON.
				List<SysFun> funs = funLoader.loadFunction();
				String json = JsonUtil.toString(funs);
				pw.write(json);
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("loadservice")) {
				Map<String, ServiceMap> map = context.getServiceMap();
				String json = JsonUtil.toString(map);
				pw.write(json);
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("queryDBupLog")) {
				String menuId = request.getParameter("menuId");
				IDBUpLogService baseService = new DBUpLogService(menuId);
				// 设置查询条件参数
				Map<String, Object> paraMap = new HashMap<String, Object>();
				// 数据
				paraMap.put("dataClass", "DBUpdateLog");
				// DATA carries the application code used as the filter, and the page parameter
				// holds the paging JSON.
				paraMap.put("appCode", data);
				// 分页参数
				PageInation page = (PageInation) JsonUtil.toBean(request
						.getParameter("page"), PageInation.class);
				List<BasePojo> list = baseService.queryPageListByCondition(
						paraMap, page);

				// 返回数据集
				String json = JsonUtil.toString(list);
				//	 返回前jason转换后进行恶意脚本过滤
				json = PreventInjectionUtility.isCrossSiteScript(json);

				pw.write(json);
				pw.close();
				return;
			}
			// Unlike queryDBupLog, this branch returns the page object with its total count set
			// instead of the rows.
			if (fun.equalsIgnoreCase("queryDBupLogPage")) {
				String menuId = request.getParameter("menuId");
				IDBUpLogService baseService = new DBUpLogService(menuId);

				// 设置查询条件参数
				HashMap<String, Object> paraMap = new HashMap<String, Object>();
				// 数据
				paraMap.put("dataClass", "DBUpdateLog");
				paraMap.put("appCode", data);
				// 分页参数
				PageInation page = (PageInation) JsonUtil.toBean(request
						.getParameter("page"), PageInation.class);
				// The count uses the same filter map as the row query, so the total matches the
				// rows queryDBupLog returns for the same DATA.
				int totalNum = baseService.queryLogCount(paraMap);
				page.setTotalNum(totalNum);
				// 返回数据集
				String json = JsonUtil.toString(page);
				//	 返回前jason转换后进行恶意脚本过滤
				json = PreventInjectionUtility.isCrossSiteScript(json);
				pw.write(json);
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("queryLog")) {
				// 获取待下载的日志类
				QueryRes res = new QueryRes();
				DownLogService downLog = new DownLogService();
				List<BasePojo> list = downLog.queryLog(res);

				// 返回数据集
				String json = JsonUtil.toString(list);
				pw.write(json);
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("downLog")) {
				DownLogService downLog = new DownLogService();

				// Only the path of the produced file is returned; the file itself is not streamed
				// by this servlet.
				String filePath = downLog.downLog();

				// 返回文件路径
				pw.write(filePath);
				pw.close();
				return;
			}
			if (fun.equalsIgnoreCase("remindType")) {
				//	从配置中获取提醒监听类，加载提醒类型
				Map<String, String> map = new HashMap<String, String>();
				IRemindPanelListener listener = null;
				// Without a remindClass parameter the branch returns the empty map serialized as
				// JSON.
				String remindClass = servletConfig
						.getInitParameter("remindClass");
				//	这里提供了提醒类的地方，用于实现提醒注册
				if (remindClass != null
						&& !"".equalsIgnoreCase(remindClass)) {
					listener = (IRemindPanelListener) Class.forName(
							remindClass).newInstance();
				}
				if (listener != null) {
					map = listener.getRemindType();
				}

				String json = JsonUtil.toString(map);
				pw.write(json);
				pw.close();
				return;
			} else if (fun.equalsIgnoreCase("remindInfo")) {
				//	从配置中获取提醒监听类，加载提醒信息
				List<Remind> remindList = new ArrayList<Remind>();
				String policyJson = request.getParameter("POLICY");
				String portJson = request.getParameter("PORT");
				String type = request.getParameter("TYPE");
				List<RemindPolicy> policyList = new ArrayList<RemindPolicy>();
				// POLICY and PORT are optional; when absent or empty an empty policy list and port
				// map are passed to the listener.
				if (policyJson != null && !"".equalsIgnoreCase(policyJson)) {
					policyList = JsonUtil.toList(policyJson,
							RemindPolicy.class);
				}
				Map<String, String> portMap = new HashMap<String, String>();
				if (portJson != null && !"".equalsIgnoreCase(portJson)) {
					portMap = JsonUtil.toMap(portJson, String.class);
				}
				IRemindPanelListener listener = null;
				String remindClass = servletConfig
						.getInitParameter("remindClass");
				if (remindClass != null
						&& !"".equalsIgnoreCase(remindClass)) {
					listener = (IRemindPanelListener) Class.forName(
							remindClass).newInstance();
				}
				if (listener != null) {
					remindList = listener.getReminds(policyList, portMap,
							type);
				}

				String json = JsonUtil.toString(remindList);
				pw.write(json);
				pw.close();
			}
		} catch (Exception ex) {
			// The A401 header marks the response as an error so the caller can tell it from normal
			// JSON.
			response.setHeader("A401", "error");
			// Unwraps the exception first, so the type check below sees the underlying exception.
			Exception ex1 = YssException.getUnReflectException(ex);
			TransferErrorMessage transErrorMess = new TransferErrorMessage();
			String jsonMess = "";
			//  对runtimeexception的处理和交互
			if (ex1 instanceof YssRuntimeException) {
				//    返回错误栈等
				StackTraceElement[] stackTraces = ((YssRuntimeException) ex1)
						.getStackTraces();
				// A YssRuntimeException already carries its own stack and message chain, so it is
				// passed on as is and not logged here.
				List<String> messList = ((YssRuntimeException) ex1)
						.getMessages();
				transErrorMess.setStacks(stackTraces);
				transErrorMess.setMessagesLink(messList);
			} else {
				List<String> list = new ArrayList<String>();
				list.add(ExceptionSupport.getDetailMessage(ex1));
				transErrorMess.setMessagesLink(list);
				transErrorMess.setStacks(ex1.getStackTrace());
				// Only exceptions other than YssRuntimeException are logged.
				Logger logger = LogManager.getLogger(this.getClass());
				logger.log(ExceptionSupport.getDetailMessage(ex1));
			}
			jsonMess = JsonUtil.toString(transErrorMess);
			// If getWriter itself failed, pw is null and only the header is sent.
			if (pw != null) {
				pw.write(StringUtil.compress(jsonMess));
				pw.flush();
				pw.close();
			}
		}
	}

	/**
	 * 判断是什么服务器的类型
	 * 
	 * @param config
	 */
	private void saveServerInfo(ServletConfig config) {
		String name = config.getServletContext().getServerInfo();
		logger.log("正在检测部署的服务器类型：" + name);
		// The server info string is matched by substring: one containing Tomcat gives TOMCAT, one
		// containing WebSphere gives WEBSPHERE, and any other container is recorded as WEBLOGIC.
		if (name.lastIndexOf("Tomcat") > -1) {
			ContextFactory.getContext().setServerInfo("TOMCAT");
		} else {
			if (name.lastIndexOf("WebSphere") > -1) {
				ContextFactory.getContext().setServerInfo("WEBSPHERE");
			} else {
				ContextFactory.getContext().setServerInfo("WEBLOGIC");
			}
		}
	}

	/**
	 * 初始化集群状态信息
	 */
	private void initClusterStatus() throws Exception {
		boolean mark = false;
		PropertiesUtil propertiesUtil = new PropertiesUtil();
		Properties properties = propertiesUtil.getRuntimeProperties();

		// Only the text true in any letter case turns clustering on; a missing property or a value
		// such as yes gives false.
		mark = Boolean.valueOf(properties.getProperty("cluster", "false"));
		ContextFactory.getContext().setClusterMark(mark);
	}

	/**
	 * Obtained when the servlet is constructed, this is the same context that loadAppInfo writes
	 * and doPost reads for platform info and the service map.
	 */
	private AppContext			context		= (AppContext) ContextFactory.getContext();
	private Broadcast 			broadcast	= null;
	private ServletConfig		servletConfig	= null;

	private static final long	serialVersionUID	= 4490054693453226801L;
	/**
	 * Used during init; the error path in doPost creates its own logger.
	 */
	private Logger				logger		= LogManager.getLogger(this.getClass());
}
