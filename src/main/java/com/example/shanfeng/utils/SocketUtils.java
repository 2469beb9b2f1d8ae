/*
 * Keeps one TCP connection to Api.socketHost:Api.socketPort and reopens it when it drops.
 * initSocket starts a reader thread that connects, sends a heartbeat, posts connect events on
 * EventBus and passes each chunk it reads to DataUtils.parse. A failed connect, a failed read or a
 * failed send sets isReConnect. A runnable on the main looper, started by run(), checks every 100
 * ms and, once the flag has stayed set for 12 checks, calls releaseSocket, which reconnects unless
 * HomeFragment.isServiceEnd is set.
 */
package com.example.shanfeng.utils;

import android.os.Handler;
import android.os.Looper;

import com.example.shanfeng.App;
import com.example.shanfeng.fragments.HomeFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends Thread, so the single instance is meant to be started once, which begins the connection
 * and the polling.
 */
public class SocketUtils extends Thread {

    private OnSocketReceiveListener onSocketReceiveListener;
    private OnSocketConnectedListener onSocketConnectedListener;
    private OnSocketDisconnectedListener onSocketDisonnectedListener;
    private SocketUtils socketUtils;
    private Thread thread;

    public void setOnSocketConnectedListener(OnSocketConnectedListener onSocketConnectedListener) {
        this.onSocketConnectedListener = onSocketConnectedListener;
    }

    public void setOnSocketDisonnectedListener(OnSocketDisconnectedListener onSocketDisonnectedListener) {
        this.onSocketDisonnectedListener = onSocketDisonnectedListener;
    }

    public void setOnSocketReceiveListener(OnSocketReceiveListener onSocketReceiveListener) {
        this.onSocketReceiveListener = onSocketReceiveListener;
    }

    /**
     * Synchronized, so threads calling this at the same time on first use get the same object. As
     * a Thread it can be started only once; a second start throws IllegalThreadStateException.
     */
    public static synchronized SocketUtils getInstance(){

        if(INSTANCE == null){
            INSTANCE = new SocketUtils();
        }
        return INSTANCE;
    }

    private static SocketUtils INSTANCE;

    private SocketUtils(){
    }

    private static final String TAG = "SocketUtils";

    private Timer timer = new Timer();

    private static Socket socket;//连接地址和端口

    private static OutputStream outputStream;

    private static InputStream inputStream;

    /**
     * Shared by the reader, the senders and the main-thread poller; volatile lets each thread see
     * the others' writes.
     */
    public static volatile boolean isReConnect = false;

    public static volatile int reConnectSocketCnt = 0;

    public static boolean isResetSocket = false;

    public static Thread connectThread;

    private TimerTask timerTask;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each tick adds 1 while the flag is set; at 12 ticks (about 1.2 s) it releases and
     * reconnects. It reschedules itself on every run, whether or not anything is wrong.
     */
    private Runnable socketDetRunnable = new Runnable() {
        @Override
        public void run() {
            if(isReConnect){
                reConnectSocketCnt++;
                if(reConnectSocketCnt >=12){ // 1.2s
                    reConnectSocketCnt = 0;
                    releaseSocket();
                }
            }
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public void run() {
        initSocket();
        // Polling begins one second later and runs on the main looper through handler.
        handler.postDelayed(socketDetRunnable, 1000);
    }

    public static void initSocket(){
        // Starts no second reader while a socket or reader thread exists; releaseSocket clears
        // both before it calls this again.
        if(socket == null && connectThread == null) {
            connectThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        isReConnect = false;
                        reConnectSocketCnt = 0;
                        // The constructor blocks until the connection opens or throws IOException,
                        // which is handled by the outer catch.
                        socket = new Socket(Api.socketHost, Api.socketPort);

                        if(socket.isConnected()){
                            // After the service has ended the socket is still read, but no
                            // heartbeat or connect events are sent.
                            if(!HomeFragment.isServiceEnd){
                                if(App.curDevice!=null){
                                    if(OrderUtil.heart() != null){
                                        send(OrderUtil.heart());
                                    }
                                }
                                EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT));
                                EventBus.getDefault().post(new EventMsg(EventMsg.NET_CONNECT));
                            }

                            try{
                                if(socket != null){
                                    inputStream = socket.getInputStream();
                                }
                            }catch(IOException e){
                                e.printStackTrace();
                            }
                            byte[] bt = new byte[4096];//buffer存储的是数据
                            // Each chunk of up to 4096 bytes is decoded with the platform default
                            // charset, so a message split across two reads reaches DataUtils.parse
                            // in two pieces.
                            while(!Thread.currentThread().isInterrupted()){
                                try{
                                    // Clearing the flag on every pass keeps the poller from
                                    // closing a connection that is still reading.
                                    isReConnect = false;
                                    reConnectSocketCnt = 0;
                                    int length;
                                    if((length = inputStream.read(bt))!=-1){
                                        String text = new String(bt,0,length);//接收到的数据
                                        DataUtils.parse(text);
                                    }else{
                                        // read returns -1 when the server closes the stream; this
                                        // ends the loop normally.
                                        break;
                                    }
                                }catch(IOException e){
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            // 连接断开，交给检测任务重连
                            reConnectSocketCnt = 0;
                            // The reader thread then ends, and releaseSocket runs on the poller's
                            // next ticks.
                            isReConnect = true;
                        }
                    } catch (IOException e) {
                        // Every kind of IOException is handled the same way: the count is reset
                        // and the connection is marked for reconnect.
                        if (e instanceof SocketTimeoutException) {
                            reConnectSocketCnt = 0;
                            isReConnect = true;
                        } else if (e instanceof NoRouteToHostException) {
                            reConnectSocketCnt = 0;
                            isReConnect = true;
                        } else if (e instanceof ConnectException) {
                            reConnectSocketCnt = 0;
                            isReConnect = true;
                        } else {
                            reConnectSocketCnt = 0;
                            isReConnect = true;
                        }
                    }
                }

            });
            connectThread.start();
        }
    }

    /**
     * Each send runs on its own new thread so callers never block on the write; the data is
     * encoded with the default charset.
     */
    public static void send(final String data){
        if(!HomeFragment.isServiceEnd){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A missing or unconnected socket sends nothing and marks the connection for
                    // reconnect.
                    if(socket != null && socket.isConnected()){
                        OutputStream os;
                        try{
                            os = socket.getOutputStream();
                            os.write(data.getBytes());
                            os.flush();
                        }catch(IOException e){
                            e.printStackTrace();
                            reConnectSocketCnt = 0;
                            isReConnect = true;
                        }
                    }else{
                        reConnectSocketCnt = 0;
                        isReConnect = true;
                    }
                }
            }).start();
        }else{
            // After the service has ended nothing is written, and an event with code 55 is posted
            // instead.
            EventMsg msg = new EventMsg(55);
            EventBus.getDefault().post(msg);
        }

    }

    /**
     * Closes the socket and sets it and connectThread to null so that the guard in initSocket
     * passes again. It reconnects only if the flag was set, and clears the flag first so the
     * poller does not fire again at once.
     */
    public static void releaseSocket() {
        if(outputStream != null){
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = null;
        }
        if(socket!=null){
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
        if(connectThread != null){
            connectThread = null;
        }
        if(isReConnect){
            isReConnect = false;
            reConnectSocketCnt = 0;
            if(!HomeFragment.isServiceEnd){
                initSocket();
            }
        }
    }

    /**
     * Closes without setting the references to null or touching the flag; the reader's failed read
     * then sets isReConnect, so the poller still calls releaseSocket, which reconnects unless
     * HomeFragment.isServiceEnd is set.
     */
    public static void close(){
        try{
            if(socket != null)socket.close();//关闭
            if(outputStream != null)outputStream.close();
            if(inputStream != null)inputStream.close();
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    public boolean isConnected(){
        if(socket != null){
            // A Java Socket keeps reporting connected after close, so this becomes false only once
            // releaseSocket has set the field to null.
            return socket.isConnected();
        }else{
            return false;
        }
    }

    public interface OnSocketReceiveListener{
        public void callback();
    }

    public interface OnSocketConnectedListener{
        public void callback();
    }

    public interface OnSocketDisconnectedListener{
        public void callback();
    }

}
