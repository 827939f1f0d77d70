/*
 * Presents saved connections from three stores as one list of MergeHostBean: FreeRDP manual
 * bookmarks from GlobalApp, ConnectBot hosts from HostDatabase, and bVNC connections from
 * Database. The class also clears, backs up and restores all three stores together.
 * getMergeHostBeans queries each store, keeps the kinds the screen type asks for, and sorts the
 * result newest first. backupsAll writes three newline-separated sections in the order FreeRDP,
 * SSH, VNC, and recoveryAll reads them back by line index and field position, so both methods must
 * keep the same order.
 */
package com.belvoria.rwenrdpcore.zutils;

import android.content.Context;
import android.util.Log;

import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ManualBookmark;
import com.freerdp.freerdpcore.services.BookmarkBaseGateway;
import com.freerdp.freerdpcore.services.QuickConnectHistoryGateway;
import com.iiordanov.bVNC.ConnectionBean;
import com.iiordanov.bVNC.Database;
import com.belvoria.extendlib.utils.FileHelper;
import com.belvoria.extendlib.utils.Utils;
import com.belvoria.rwenrdpcore.bean.MergeHostBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.connectbot.bean.HostBean;
import org.connectbot.data.HostStorage;
import org.connectbot.util.HostDatabase;

public class MergeHostHelper {

    public static final String BACKUPS_FILE_PREFIX="RWEN_RDP_HOST_BACKUPS";

    /**
     * These markers separate fields and entries in the backup file. String.split treats them as
     * regular expressions, which works because they contain no regex metacharacters. A stored
     * value containing either marker, or a newline, would shift the parsed columns on restore.
     */
    public static final String COLUMN_SEPARATOR="#RWENZLM_COLUMN#";

    public static final String ITEM_SEPARATOR="#RWENZLM_ITEM#";

    public static final String TAG="MergeHostHelper#";

    public static List<MergeHostBean> getAllMergeHostBeans(Context ctx,int screenType){
        return getMergeHostBeans(ctx,null,screenType);
    }
    public static List<MergeHostBean> getMergeHostBeansBykeyword(Context ctx,String keyword,int screenType){
        return getMergeHostBeans(ctx,keyword,screenType);
    }
    // screenType: 10 = all, 11 = FreeRDP bookmarks only, 12 = ConnectBot hosts and non-Mac VNC, 13 = Mac VNC only
    public static List<MergeHostBean> getMergeHostBeans(Context ctx,String keyword,int screenType){
        // A null or empty keyword means no filtering.
        boolean isFilter=keyword!=null&&!keyword.equals("");
        List<MergeHostBean> mergeHostBeans =new ArrayList<>();

        ArrayList<BookmarkBase> freeRdpHostBeans;
        if(isFilter){
            // The bookmark store does the label or hostname match itself. The query runs for every
            // screenType, but the loop below adds nothing unless screenType is 10 or 11.
            freeRdpHostBeans=GlobalApp.getManualBookmarkGateway().findByLabelOrHostnameLike(keyword);
        }else{
            freeRdpHostBeans= GlobalApp.getManualBookmarkGateway().findAll();
        }
        for(int i = 0; i<freeRdpHostBeans.size()&&(screenType==10||screenType==11); i++){
            mergeHostBeans.add(new MergeHostBean(freeRdpHostBeans.get(i)));
        }

        HostStorage sshHostStorage= HostDatabase.get(ctx);
        List<HostBean> sshHostBeans;
        if(isFilter){
            sshHostBeans= sshHostStorage.findHostByLabelOrHostnameLike(keyword);
        }else{
            sshHostBeans= sshHostStorage.getHosts(false);
        }
        for(int i = 0; i<sshHostBeans.size()&&(screenType==10||screenType==12); i++){
            mergeHostBeans.add(new MergeHostBean(sshHostBeans.get(i)));
        }

        // VNC connections are loaded in full and filtered here by a case-sensitive substring match
        // on nickname or address. The database can be closed right after getAll because the beans
        // are already in memory.
        Database vncHostDatabase = new Database(ctx.getApplicationContext());
        SQLiteDatabase db = vncHostDatabase.getReadableDatabase();
        ArrayList<ConnectionBean> vncHostBeansSource = new ArrayList<ConnectionBean>();
        ArrayList<ConnectionBean> vncHostBeans = new ArrayList<ConnectionBean>();
        ConnectionBean.getAll(db, "CONNECTION_BEAN", vncHostBeansSource, ConnectionBean.newInstance);
        vncHostDatabase.close();
        // Without a keyword, the whole source list is taken on the first pass and the loop stops.
        // With an empty source, the loop never runs and the result is the same empty list.
        for(int i = 0; i< vncHostBeansSource.size(); i++){
            if(!isFilter){
                vncHostBeans=vncHostBeansSource;
                break;
            }
            if(vncHostBeansSource.get(i).getNickname().contains(keyword)||vncHostBeansSource.get(i).getAddress().contains(keyword)){
                vncHostBeans.add(vncHostBeansSource.get(i));
            }
        }
        // For a screenType outside 10 to 13, such as 14, neither the FreeRDP nor the SSH loop adds
        // anything and no VNC entry passes this test, so the result is empty.
        for(int i = 0; i< vncHostBeans.size()&&screenType!=11; i++){
            if(screenType==10||(screenType==12&&!vncHostBeans.get(i).getIsMac())||(screenType==13&&vncHostBeans.get(i).getIsMac())){
                mergeHostBeans.add(new MergeHostBean(vncHostBeans.get(i)));
            }
        }
        // Sorts newest first: comparing o2 to o1 puts createtime 200 before 100. Collections.sort
        // is stable, so entries with equal times keep the store order FreeRDP, SSH, VNC.
        Collections.sort(mergeHostBeans, new Comparator<MergeHostBean>() {
            @Override
            public int compare(MergeHostBean o1, MergeHostBean o2) {
                return Long.compare(o2.getCreatetime(), o1.getCreatetime());
            }
        });
        return mergeHostBeans;
    }

    /**
     * Deletes every entry from all three stores one at a time: FreeRDP bookmarks by id, SSH hosts
     * through HostStorage, and VNC connections by loading each one and calling Gen_delete on a
     * writable database.
     */
    public static void clearAllMergeHostBeans(Context ctx){
        List<BookmarkBase> freeRdpHostBeans = new ArrayList<BookmarkBase>();
        freeRdpHostBeans= GlobalApp.getManualBookmarkGateway().findAll();
        for(int i = 0; i<freeRdpHostBeans.size(); i++){
            GlobalApp.getManualBookmarkGateway().delete(freeRdpHostBeans.get(i).getId());
        }
        HostStorage sshHostStorage= HostDatabase.get(ctx);
        List<HostBean> sshHostBeans= sshHostStorage.getHosts(false);
        for(int i = 0; i<sshHostBeans.size(); i++){
            sshHostStorage.deleteHost(sshHostBeans.get(i));
        }
        Database vncHostDatabase = new Database(ctx.getApplicationContext());
        SQLiteDatabase db = vncHostDatabase.getReadableDatabase();
        ArrayList<ConnectionBean> vncHostBeans = new ArrayList<ConnectionBean>();
        ConnectionBean.getAll(db, "CONNECTION_BEAN", vncHostBeans, ConnectionBean.newInstance);
        vncHostDatabase.close();
        for(int i = 0; i< vncHostBeans.size(); i++){
            vncHostBeans.get(i).Gen_delete(vncHostDatabase.getWritableDatabase());
        }
        vncHostDatabase.close();
    }


    /**
     * Returns the total number of entries written. Field order per entry: FreeRDP is label,
     * hostname, port, username, password, createtime; SSH is label, nickname, hostname, protocol,
     * port, username, password, createtime; VNC is nickname, address, port, username, password,
     * connection type, isMac, createtime.
     */
    public static int backupsAll(Context mContext) throws IOException {
        int count=0;
        List<BookmarkBase> freeRdpHostBeans = new ArrayList<BookmarkBase>();
        freeRdpHostBeans= GlobalApp.getManualBookmarkGateway().findAll();
        String freeRdpHost="";
        for(int i = 0; i<freeRdpHostBeans.size(); i++){
            count++;
            //手动输入ip
            BookmarkBase bookmark = freeRdpHostBeans.get(i);
            // The casts assume every bookmark from the manual gateway wraps a ManualBookmark; any
            // other type throws ClassCastException. String concatenation writes a null field as
            // the text "null", and restore reads that text back as the value.
            String newhost=(bookmark.getLabel()+COLUMN_SEPARATOR+((ManualBookmark)bookmark.get()).getHostname()+COLUMN_SEPARATOR+((ManualBookmark)bookmark.get()).getPort()+
                    COLUMN_SEPARATOR+bookmark.getUsername()+COLUMN_SEPARATOR+bookmark.getPassword()+COLUMN_SEPARATOR+bookmark.getCreatetime()+ITEM_SEPARATOR);
            freeRdpHost+=newhost;
        }

        HostStorage sshHostStorage= HostDatabase.get(mContext);
        List<HostBean> sshHostBeans= sshHostStorage.getHosts(false);
        String sshHost="";
        for(int i = 0; i<sshHostBeans.size(); i++){
            count++;
            HostBean sshHostBean = sshHostBeans.get(i);
            String newh=(sshHostBean.getLabel()+COLUMN_SEPARATOR+sshHostBean.getNickname()+COLUMN_SEPARATOR+sshHostBean.getHostname()+
                    COLUMN_SEPARATOR+sshHostBean.getProtocol()+COLUMN_SEPARATOR+sshHostBean.getPort()+COLUMN_SEPARATOR+sshHostBean.getUsername()+
                    COLUMN_SEPARATOR+sshHostBean.getPassword()+COLUMN_SEPARATOR+sshHostBean.getCreatetime()+ITEM_SEPARATOR);
            sshHost+=newh;
        }
        Database vncHostDatabase = new Database(mContext.getApplicationContext());
        SQLiteDatabase db = vncHostDatabase.getReadableDatabase();
        ArrayList<ConnectionBean> vncHostBeans = new ArrayList<ConnectionBean>();
        ConnectionBean.getAll(db, "CONNECTION_BEAN", vncHostBeans, ConnectionBean.newInstance);
        vncHostDatabase.close();
        String vncHost="";
        for(int i = 0; i< vncHostBeans.size(); i++){
            count++;
            ConnectionBean vncHostBean = vncHostBeans.get(i);
            String newv=(vncHostBean.getNickname()+COLUMN_SEPARATOR+vncHostBean.getAddress()+COLUMN_SEPARATOR+vncHostBean.getPort()+
                    COLUMN_SEPARATOR+vncHostBean.getUserName()+COLUMN_SEPARATOR+vncHostBean.getPassword()+
                    COLUMN_SEPARATOR+vncHostBean.getConnectionType()+COLUMN_SEPARATOR+vncHostBean.getIsMac()+COLUMN_SEPARATOR+vncHostBean.getCreatetime()+ITEM_SEPARATOR);
            vncHost+=newv;
        }
        // A store with no entries still contributes an empty line, so line positions stay fixed.
        // For example, no FreeRDP bookmarks and two SSH hosts give a file that starts with a
        // newline.
        String allHost=freeRdpHost+ "\n"+sshHost+"\n"+vncHost;
        FileHelper.saveText(FileHelper.getBackupsDirectory()+"/"+BACKUPS_FILE_PREFIX,allHost);
        return count;
    }

    /**
     * Returns the number of entries restored. Each entry is parsed and saved in turn, so a
     * malformed one (too few fields, or a non-numeric port or time) throws only after the earlier
     * entries are already saved.
     */
    public static int recoveryAll(Context mContext){
        int count=0;
        ManualBookmark manualBookmark=new ManualBookmark();
        List<String> list=FileHelper.readFileByLines(FileHelper.getBackupsDirectory()+"/"+BACKUPS_FILE_PREFIX);
        String[]freeRdpHosts;
        String[] sshHosts;
        String[] vncHosts;
        // A missing or empty line yields no entries for that store. split drops the empty piece
        // after the trailing ITEM_SEPARATOR, so "A#RWENZLM_ITEM#B#RWENZLM_ITEM#" yields just A and
        // B.
        if(list.size()>0&&!list.get(0).equals("")){
            freeRdpHosts=list.get(0).split(ITEM_SEPARATOR);
        }else{
            freeRdpHosts=new String[]{};
        }
        if(list.size()>1&&!list.get(1).equals("")){
            sshHosts=list.get(1).split(ITEM_SEPARATOR);
        }else{
            sshHosts=new String[]{};
        }
        if(list.size()>2&&!list.get(2).equals("")){
            vncHosts=list.get(2).split(ITEM_SEPARATOR);
        }else{
            vncHosts=new String[]{};
        }
        for(int i=0;i<freeRdpHosts.length;i++){
            count++;
            //手动输入ip
            String[] items0=freeRdpHosts[i].split(COLUMN_SEPARATOR);
            manualBookmark.setLabel(items0[0]);
            manualBookmark.setHostname(items0[1]);
            manualBookmark.setPort(Integer.parseInt(items0[2]));
            manualBookmark.setUsername(items0[3]);
            manualBookmark.setPassword(items0[4]);
            manualBookmark.setCreatetime(Long.parseLong(items0[5]));
            if(manualBookmark.getType() == BookmarkBase.TYPE_MANUAL) {
                BookmarkBaseGateway gateway = GlobalApp.getManualBookmarkGateway();
                // remove this bookmark from history table as well (if it exists)
                QuickConnectHistoryGateway quickConnectHistoryGateway = GlobalApp.getQuickConnectHistoryGateway();
                quickConnectHistoryGateway.removeHistoryItem(manualBookmark.getHostname());
                gateway.insert(manualBookmark);
            } else {
                throw new IllegalArgumentException("bookmark'type is not manual");
            }
            for(int j=0;j<items0.length;j++){
                // skip the password column
                if(j==4){
                    continue;
                }
                Log.d(TAG,"--items0>"+items0[j]);
            }
        }
        HostStorage sshHostStorage= HostDatabase.get(mContext);
        for(int i=0;i<sshHosts.length;i++){
            count++;
            // SSH fields follow the eight-column backup order, with port at 4 and createtime at 7.
            String[] items1=sshHosts[i].split(COLUMN_SEPARATOR);
            HostBean sshHostBean=new HostBean();
            sshHostBean.setLabel(items1[0]);
            sshHostBean.setNickname(items1[1]);
            sshHostBean.setHostname(items1[2]);
            sshHostBean.setProtocol(items1[3]);
            sshHostBean.setPort(Integer.parseInt(items1[4]));
            sshHostBean.setUsername(items1[5]);
            sshHostBean.setPassword(items1[6]);
            sshHostBean.setCreatetime(Long.parseLong(items1[7]));
            sshHostStorage.saveHost(sshHostBean);
            for(int j=0;j<items1.length;j++){
                // skip the password column
                if(j==6){
                    continue;
                }
                Log.d(TAG,"--items1>"+items1[j]);
            }
        }

        for(int i=0;i<vncHosts.length;i++){
            count++;
            String[] items2=vncHosts[i].split(COLUMN_SEPARATOR);
            ConnectionBean vncHostBean=new ConnectionBean(mContext);
            vncHostBean.setNickname(items2[0]);
            vncHostBean.setAddress(items2[1]);
            vncHostBean.setPort(Integer.parseInt(items2[2]));
            vncHostBean.setUserName(items2[3]);
            vncHostBean.setPassword(items2[4]);
            vncHostBean.setConnectionType(Integer.parseInt(items2[5]));
            // backupsAll wrote this boolean as "true" or "false", so any other text restores as
            // false.
            vncHostBean.setIsMac(items2[6].equals("true"));
            vncHostBean.setCreatetime(Long.parseLong(items2[7]));
            vncHostBean.saveAndWriteRecent(false,mContext);
            for(int j=0;j<items2.length;j++){
                // skip the password column
                if(j==4){
                    continue;
                }
                Log.d(TAG,"--items2>"+items2[j]);
            }
        }
        return count;
    }

    /**
     * Uses the backup file's last-modified time as the backup date, formatted by
     * Utils.timeStamp2Date; when no file exists, it returns a fixed no-backup text instead.
     */
    public static String getBackupsFileDate(){
        File backupsFile=new File(FileHelper.getBackupsDirectory()+"/"+BACKUPS_FILE_PREFIX);
        return backupsFile.exists()?Utils.timeStamp2Date(backupsFile.lastModified()):"无备份";
    }
}
