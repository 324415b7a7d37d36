/*
 * Downloads an image by HTTP POST on a background thread and shows it in the ImageView given to
 * the constructor. doInBackground posts to the first string passed to execute and reads a
 * qualifying response body into a byte array. It returns that array, or null for any other
 * response or on an I/O error. onPostExecute then runs on the UI thread and decodes the bytes into
 * a bitmap, falling back to the launcher icon when the result is null.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.alvidex.tt.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**获取网络图片
 *  */
public class ImageJZ extends AsyncTask<String, Integer, byte[]> {

	/**
	 * The target view; it is touched only in onPostExecute, on the UI thread.
	 */
	ImageView img;
	public ImageJZ(ImageView img) {
		this.img=img;
	}

	@Override
	protected byte[] doInBackground(String... params) {
		HttpClient client=new  DefaultHttpClient();
		// Only params[0] is used; calling execute with no arguments throws
		// ArrayIndexOutOfBoundsException.
		HttpPost post=new HttpPost(params[0]);
		HttpResponse httpres=null;		
		ByteArrayOutputStream  baos = null;
		long contentLength=0;
		InputStream is=null;
		try {
			httpres=client.execute(post);			
			// Only a 200 response whose content type equals image/png or image/jpeg exactly is
			// read. Any other type, including one with parameters or none, returns null.
			if (httpres.getStatusLine().getStatusCode()==200&& httpres.getEntity().getContentType()!=null&& (httpres.getEntity().getContentType().getValue().equals("image/png")||httpres.getEntity().getContentType().getValue().equals("image/jpeg")) ) {
				contentLength=httpres.getEntity().getContentLength();
				long l=0;
				baos =new ByteArrayOutputStream();
				is=httpres.getEntity().getContent();
				byte[] b=new byte[1024];  //1k读取每次
				int len=0;
				// Reads 1024 bytes at a time and keeps a running total in l for the published
				// progress value.
				while ((len=is.read(b))!=-1) {
					baos.write(b, 0, len);
					l=l+len;					
					int pro=(int) (l/(float)contentLength)*100;
					publishProgress(pro);
				}
				byte[] bt=baos.toByteArray();
				return bt;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}finally{
			// Shutting down the connection manager releases the connection on every exit,
			// including the returns inside the try and catch blocks.
			client.getConnectionManager().shutdown();
			if (baos!=null) {
				try {
					baos.close();
					System.out.println("outputStream  close__________________ ");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (is!=null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
					System.out.println("is  close__________________ ");
				}
			}
		}
		// Reached when the status isn't 200 or the content type doesn't qualify.
		return null;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	@Override
	protected void onPostExecute(byte[] result) {
		super.onPostExecute(result);
		// A null result, from either a failed download or a rejected response, shows the launcher
		// icon. If the bytes don't decode, decodeByteArray returns null and the view is left
		// without a bitmap.
		if (result!=null) {			
				Bitmap bm= BitmapFactory.decodeByteArray(result, 0, result.length);				
				img.setImageBitmap(bm);	
		}else{
			img.setImageResource(R.mipmap.ic_launcher);
		}
	}
	@Override
	protected void onProgressUpdate(Integer... values) {
	}
}
