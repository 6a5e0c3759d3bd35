/*
 * Tracks which applications are online by exchanging presence messages over a JGroups UDP
 * multicast channel. A single lazily created instance reads the multicast port, an optional
 * address list and the cluster name from mq.xml, and join must connect the channel before anything
 * is sent or received. sendMsg, returnMsg and offLine send "@"-separated text frames tagged find,
 * retn or offl. Each incoming frame is handled on its own thread, and the synchronized receiveMsg
 * updates the shared Context one frame at a time. The process whose app code is PLATFORM marks
 * other applications started or stopped, while other applications record the platform's info, and
 * a find between a platform and an application is answered with a retn frame.
 */
package com.brabelor.platform.support.app.jgroups;

import com.brabelor.framework.api.app.ApplicationWrapper;
import com.brabelor.framework.api.common.ApplicationState;
import com.brabelor.framework.api.common.co.Application;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.context.Context;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.framework.api.util.LocalFilePathUtil;
import com.brabelor.framework.api.util.file.XmlProcessor;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.platform.support.listener.PlatformListener;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.ReceiverAdapter;
import org.jgroups.View;

/**
 * 广搜类，实现平台服务监听设计，实现多台通讯
 */
public class Broadcast extends ReceiverAdapter{
    //指向自身的引用
    private static Broadcast instance ;
	private Logger logger = LogManager.getLogger(Broadcast.class);
	/**
	 * Captured once in the constructor and written as fields 1 and 2 of every outgoing frame.
	 */
	private String ip;
	private String hostName;
	/**
	 * Shared context whose local app info, application list and platform info are read and changed
	 * by receiveMsg.
	 */
	private Context context = ContextFactory.getContext();
	
	/**
	 * Comma-separated host:port list from mq.xml, of which receiveMsg uses only the first entry;
	 * for example "hostA:8080,hostB:9090" yields ip hostA and port 8080, and an empty string means
	 * no override.
	 */
	private String address="";
    public String getAddress(){
    	return address;
    }
    
	/**
	 * Used as is when mq.xml has no channel node; otherwise only mcast_port is replaced by the
	 * node's port attribute.
	 */
	private String props = "UDP(bind_addr=127.0.0.1;mcast_addr=228.1.2.3;mcast_port=45566;ip_ttl=32;bundler_type=sender-sends)";
	private JChannel channel;
	/**
	 * Any failure is rethrown as IllegalStateException, so instance stays null and the next
	 * getInstance call tries again.
	 */
	private Broadcast(){
		try{
			InetAddress addr = InetAddress.getLocalHost();
			ip=addr.getHostAddress();
			hostName=addr.getHostName();
			
			LocalFilePathUtil fileUtil = new LocalFilePathUtil("global");
		    XmlProcessor xml = new XmlProcessor(fileUtil.getFilePath()+"mq.xml");
		    List<Element> nodes = xml.getNodes("/ysstech/channel");
		    // Only the first channel node is consulted.
		    if(nodes.size()>0){
		      Element node = nodes.get(0);
			  props = "UDP(bind_addr=127.0.0.1;mcast_addr=228.1.2.3;mcast_port="+node.attributeValue("port")+";ip_ttl=32;bundler_type=sender-sends)";
			  if(node.attributeValue("address")!=null){
				  address = node.attributeValue("address");
			  }
		    }
			
			
			   channel = new JChannel(props);
			   // Registers this object so incoming frames reach receive and membership changes
			   // reach viewAccepted.
			   channel.setReceiver(this);
		}catch(Exception e){
			logger.log("*****lanSend初始化失败*****",e);
			throw new IllegalStateException("*****lanSend初始化失败*****", e);
		}
		
	}
	
	//获得本类引用
	public static Broadcast getInstance(){
		if(instance ==null ){
			instance=new Broadcast(); 
		}
		return instance;
	}
	
	/**
	 * Connects to the cluster named by the code attribute of the first channel node, or to a fixed
	 * default name when there is no node.
	 */
	public void join() throws Exception{
		LocalFilePathUtil fileUtil = new LocalFilePathUtil("global");
		XmlProcessor xml = new XmlProcessor(fileUtil.getFilePath()+"mq.xml");
	    List<Element> nodes = xml.getNodes("/ysstech/channel");
	    String sname = "ysstech";
	    
	    if(nodes.size()>0){
	        Element node = nodes.get(0);
		    sname = node.attributeValue("code");
	    }
		channel.connect(sname);
	}
	
	//发送消息
    public void sendMsg(Application app){
    	try{
    			//发送广播信息,如果消息第一个字段为find，则为发现应用，否则为回复对方应用发，需要注册本应用。第二个字段为ip，第三个字段为主机名,第四个字段应用信息
    		    String temp = "find" + "@"+ ip + "@" + hostName +"@" + JsonUtil.toString(app) + "@";
    			// A null destination sends the frame to every member of the channel.
    			Message msg = new Message(null, temp.getBytes("UTF-8"));
    			channel.send(msg);
    	}catch(Exception e){
    		logger.log("*****查找出错*****",e);
    	}
	}
	
    /**
     * Called only from receiveMsg; ip is the finder's address rather than this host's, so the
     * reply passes the finder's address filter. Frame: retn@ip@host@localAppJson@requesterJson@,
     * where field 4 names the original requester.
     */
    void returnMsg(String ip,String msg,String reCallAppInfo){
    	try{
			//广播
			String temp = "retn" + "@"+ ip +"@" + this.hostName + "@"+ msg +"@"+ reCallAppInfo + "@";
			Message message = new Message(null, temp.getBytes("UTF-8"));
			channel.send(message);
    	}catch(Exception e){
    		logger.log("*****发送返还信息失败*****",e);
    	}
    }
	
    //广播信息应用下线
	public void offLine() {
		try{
			ApplicationWrapper wrapper = (ApplicationWrapper)ContextFactory.getContext().getLocalAppInfo();
			String temp = "offl" + "@"+ ip + "@" + hostName +"@" + JsonUtil.toString(wrapper.getNativeApplication());
			Message message = new Message(null, temp.getBytes("UTF-8"));
			channel.send(message);
			logger.debug("*****已离线*****");
	    }catch(Exception e){
	    	logger.debug("*****离线异常*****", e);
	    }finally{
	    	channel.close();
	    }	
	}
	
	
	//接收消息
	public void receive(final Message recMsg) {
		Runnable r = new Runnable(){
			@Override
			public void run() {
				receiveMsg(recMsg);
			}
		};
		Thread thread = new Thread(r);
		thread.start();
	}
	
	//获得消息
	private synchronized void receiveMsg(Message recMsg){
		String[] message = null;
		try{
			byte[] bytes = recMsg.getBuffer();
			String msg = new String(bytes,"UTF-8");
			// The trailing "@" yields no extra element: "find@ip@host@json@" splits into four
			// fields.
			message = msg.split("@");
			// Field 3 is the sender's application for find and offl frames, and the replying
			// application for retn frames.
			Application reqApp = (Application) JsonUtil.toBean(message[3],Application.class);
			
			//只处理地址为本机的广播
			if (!message[1].equalsIgnoreCase(InetAddress.getLocalHost().getHostAddress())) {
				return;
			}
	        IApplication localApp = context.getLocalAppInfo();
			if(message[0].equalsIgnoreCase("find")){
			   //广播应用本身过滤掉
			   if(reqApp.getAppCode().equalsIgnoreCase(localApp.getAppCode())){
				   return;
			   }
			   
			   // A platform receiving a find from another application first overrides its own ip
			   // and port with the first configured address.
			   if(localApp.getAppCode().equalsIgnoreCase("PLATFORM")){
				    logger.debug("接收到【"+reqApp.getAppCode()+"@"+message[1]+"】广播");
				    
				  //从地址配置中获取ip和端口
				   if(!address.equalsIgnoreCase("")){
					   //查找第一个应用，有默认配置
					   String[] addresses=address.split(",");
					   String[] ipPort=addresses[0].split(":");
					   localApp.setIp(ipPort[0]);
					   localApp.setPort(ipPort[1]);
				   }
				   
				   //找到对应的应用并标记为已启动
				   List<IApplication> wrappers = context.getApps();
				   IApplication wrapper;
				   // Only the first application whose code matches case-insensitively is updated;
				   // its address details are copied only when internal is 1, but it is marked
				   // started either way.
				   for(Iterator<IApplication> iterator= wrappers.iterator();iterator.hasNext();){
					   wrapper = iterator.next();
					   if(wrapper.getAppCode().equalsIgnoreCase(reqApp.getAppCode())){
						   //扩展应用
						   if(reqApp.getInternal()==1){
							   wrapper.setIp(reqApp.getIp());
							   wrapper.setPort(reqApp.getPort());
							   wrapper.setWebContent(reqApp.getWebContent());
							   wrapper.setInternal(reqApp.getInternal());
						   }
						   ((ApplicationWrapper)wrapper).setState(ApplicationState.started);
						   break;
					   }
				   }
			   }else if (reqApp.getAppCode().equalsIgnoreCase("PLATFORM")){
				    // A non-platform application receiving the platform's find stores the platform
				    // as its platform info.
				    logger.debug("接收到【"+reqApp.getAppCode()+"@"+message[1]+"】广播");
				    
			   		ApplicationWrapper  wrapper = new ApplicationWrapper(reqApp);
			   		((AppContext)context).setPlatformInfo(wrapper);
			   		 
			   		if(!address.equalsIgnoreCase("")){
						   //查找第一个应用，有默认配置
						   String[] addresses=address.split(",");
						   String[] ipPort=addresses[0].split(":");
						   // The overridden ip and port are also what is sent back as field 4 of
						   // the reply.
						   reqApp.setIp(ipPort[0]);
						   reqApp.setPort(ipPort[1]);
					 }
			   		
			   		PlatformListener listener = new PlatformListener();
			   		wrapper.addListener(listener);	
			   		wrapper.setState(ApplicationState.started);
			   }else{
				   // A find between two non-platform applications gets no reply.
				   return;
			   }
               //返回自己应用信息
			   msg =JsonUtil.toString(localApp);
			   
			   //注意该对象传递
			   String reCallAppInfo = JsonUtil.toString(reqApp);
			   returnMsg(message[1],msg,reCallAppInfo);
			}else if (message[0].equalsIgnoreCase("retn")){
				 // Field 4 identifies which application the reply is meant for.
				 Application tempApp = (Application) JsonUtil.toBean(message[4],Application.class);
				 //查找返回本应用
				 if(!tempApp.getAppCode().equalsIgnoreCase(localApp.getAppCode())){
					   return;
				 }
				 if (reqApp.getAppCode().equalsIgnoreCase("PLATFORM")){
					 // The application records the platform's reply as is, with no address
					 // override.
					 logger.debug("接收到【"+reqApp.getAppCode()+"@"+message[1]+"】返回广播");
					 
					 ApplicationWrapper  wrapper = new ApplicationWrapper(reqApp);
					 ((AppContext)context).setPlatformInfo(wrapper);
					 
					 //平台不从配置文件获取信息
				 }else if (localApp.getAppCode().equalsIgnoreCase("PLATFORM")){
					 logger.debug("接收到【"+reqApp.getAppCode()+"@"+message[1]+"】返回广播");
					 
					   //已启动的应用不处理，未启动的应用在有地址信息时标记为已启动
					   List<IApplication> wrappers = context.getApps();
					   IApplication wrapper;
					   for(Iterator<IApplication> iterator= wrappers.iterator();iterator.hasNext();){
						   wrapper = iterator.next();
						   if(wrapper.getAppCode().equalsIgnoreCase(reqApp.getAppCode())){
							   // Started entries are left alone. An entry with a known ip is
							   // simply marked started. Otherwise the reply's address is adopted
							   // only if it has a non-blank ip and internal is 1; any other entry
							   // stays unchanged.
							   if(wrapper.getState()==ApplicationState.started){
								   return;								   
							   }
							   if(wrapper.getIp()!=null&&!"".equalsIgnoreCase(wrapper.getIp())){
								   ((ApplicationWrapper)wrapper).setState(ApplicationState.started);
								   return;
							   }
							   if(reqApp.getIp()!=null&&!"".equalsIgnoreCase(reqApp.getIp())&&reqApp.getInternal()==1){
								    wrapper.setIp(reqApp.getIp());
								    wrapper.setWebContent(reqApp.getWebContent());
								    wrapper.setPort(reqApp.getPort());
								    wrapper.setInternal(reqApp.getInternal());
								   ((ApplicationWrapper)wrapper).setState(ApplicationState.started);
								   return;
							   }
							   return;
						   }
					   }					   
				 }else{
					   return;
		         }
			 }else if (message[0].equalsIgnoreCase("offl")){
				//广播应用本身过滤掉
				if(reqApp.getAppCode().equalsIgnoreCase(localApp.getAppCode())){
					   return;
				}
				// The platform marks the departing application stopped; other applications mark
				// their platform info stopped only when the platform itself leaves.
				if (context.getLocalAppInfo().getAppCode().equalsIgnoreCase("PLATFORM")) {
					logger.debug("接收到【"+reqApp.getAppCode()+"@"+message[1]+"】下线通知");
					List<IApplication> wrappers = context.getApps();
					IApplication wrapper;
					for(Iterator<IApplication> iterator= wrappers.iterator();iterator.hasNext();){
						   wrapper = iterator.next();
						   if(wrapper.getAppCode().equalsIgnoreCase(reqApp.getAppCode())){
							   ((ApplicationWrapper)wrapper).setState(ApplicationState.stoped);
							   return;
						   }
					}
				} else if (reqApp.getAppCode().equalsIgnoreCase("PLATFORM")) {
					logger.debug("接收到【" + reqApp.getAppCode() + "@"
								+ message[1] + "】返回广播");

						((ApplicationWrapper) context.getPlatformInfo()).setState(ApplicationState.stoped);
				}else{
					return;
				}
			 }
		}catch(Exception e){
			// Errors are logged and the frame is dropped, including frames with fewer fields than
			// expected and unparsable JSON.
			logger.log("线程出错 ",e);
			return;
		}
	}
	
	/**
	 * Membership changes are only logged and do not alter application state.
	 */
	public void viewAccepted(View new_view) {
		logger.log("** view: "+new_view);
	}
	
}
