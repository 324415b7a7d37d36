/*
 * Reads and writes whole strings or byte arrays in the app's private files area, and appends text
 * to files there or in the cache directory. Write methods other than appendString2Cache catch I/O
 * errors and report them as a false result, while the read methods and appendString2Cache throw
 * instead. Strings are converted with the platform default charset on write and on read, so text
 * round-trips while that charset stays the same. clearCache deletes the cache directory's
 * top-level files once their total size reaches a threshold.
 */
package utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 数据存储文件
 */
public class FileUtils {

	public FileUtils() {
	}
	/** 数据存储文件
	 * @param str 数据文件
	 * @param fileName 文件名
	 */
	public static boolean saveString2File(Context context,String str ,String fileName){
		boolean isSave= false;
		FileOutputStream fos=null;
		try {
			// MODE_PRIVATE replaces any existing content, so after a call the file holds just str;
			// a null str throws out of the method, with the finally block still closing the
			// stream.
			fos=context.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(str.getBytes());
			isSave=true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// fos stays null if opening failed, so close is attempted only on a stream that was
			// opened.
			if(fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
		return isSave;
	}
	/** 数据存储文件
	 * @param str 数据文件
	 * @param fileName 文件名
	 */
	public static boolean saveBitMap2File(Context context,byte[] str ,String fileName){
		boolean isSave= false;
		FileOutputStream fos=null;
		try {
			fos=context.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(str);
			isSave=true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return isSave;
	}	
	/** 追加方式打开*/
	public static boolean appendString2File(Context context,String str ,String fileName){
		boolean isSave= false;
		FileOutputStream fos=null;
		try {
			// MODE_APPEND keeps the existing bytes and writes str after them.
			fos=context.openFileOutput(fileName, Context.MODE_APPEND);
			fos.write(str.getBytes());
			isSave=true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
		return isSave;
	}
	
	/** 读取返回文件*/
	public static String getString4file(Context context,String fileName)throws Exception{
		String content= "";
		ByteArrayOutputStream  baos =new ByteArrayOutputStream();
		// A missing file makes openFileInput throw FileNotFoundException to the caller instead of
		// giving back an empty string.
		FileInputStream fis =context.openFileInput(fileName);
		byte[] b =new byte[1024];
		int len=0;
		// Reads in 1024-byte chunks until read returns -1; an empty file yields an empty string.
		while ((len=fis.read(b))!=-1) {
			baos.write(b, 0, len);
		}
		
		content=new String(baos.toByteArray());
		if (fis!=null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return content;		
	}
	/** 读取返回文件*/
	public static byte[] getBatmap4file(Context context,String fileName)throws Exception{
		byte[] content= null;
		ByteArrayOutputStream  baos =new ByteArrayOutputStream();
		FileInputStream fis =context.openFileInput(fileName);
		byte[] b =new byte[1024];
		int len=0;
		while ((len=fis.read(b))!=-1) {
			baos.write(b, 0, len);
		}
		// An empty file returns a zero-length array, not null.
		content=(baos.toByteArray());
		if (fis!=null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return content;		
	}
	
	
	/**
	 * 追加数据，用于存储日志文件
	 * @param fileName 文件名
	 * @param str 数据信息
	 */
	public static boolean appendString2Cache(Context context,String fileName,String str)throws Exception{
		boolean appendString2Cache=false;
		// Writes to the cache directory, not the files area used by appendString2File, and the
		// true flag opens the file in append mode.
		File file=new File(context.getCacheDir(), fileName);
		FileOutputStream fos =new FileOutputStream(file, true);
		try {
			fos.write(str.getBytes());
		}finally{
			fos.close();
		}
		// Reached only after the write and close succeed; any failure throws instead, so the
		// method never returns false.
		appendString2Cache=true;
		return appendString2Cache;		
	}
	
	
	 /**清除缓存*/
	public static boolean clearCache(Context context,float size)
    {

	    // The float threshold is truncated to whole bytes, e.g. 1024.9f becomes 1024.
	    long cacheSize=(long) size;
	    long currentSize=0; // 当前缓存大小
	    File dir=context.getCacheDir();
	    boolean is=false;
	    File[] files=dir.listFiles();
	    for(File file:files)
	    {
	    	// Only top-level regular files are counted; subdirectory contents are neither counted
	    	// nor deleted.
	    	if(file.isFile()){
	    		currentSize+=file.length();
	    	}	
	    }    
	    System.out.println("\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0421\ufffd\ufffd"+currentSize);
	    // Clearing is all or nothing: at or above the threshold every top-level file is deleted,
	    // e.g. 2048 bytes against a size of 1024 clears and returns true. A size of 0 always
	    // clears.
	    if(currentSize>=cacheSize){
	    	for(File file:files){
	    		if(file.isFile()){
	    			file.delete();
	    		}
	    	}
	    	is=true;	    	
	    	System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	    }else{
	    	is=false;
	    	System.out.println("\ufffd\ufffd\ufffd\ufffd\u04aa\ufffd\ufffd\ufffd\ufffd");
	    }
	    return is;
    }
}
