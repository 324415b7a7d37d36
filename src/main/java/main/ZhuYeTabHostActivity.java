/*
 * Builds a three-tab main screen in which each tab hosts its own activity, with three custom
 * layout areas acting as the tab switcher. initLayout registers the tabs under string tags and
 * wires the areas to onClick. onClick selects a tab by tag and swaps the three icons, so the
 * chosen one shows its _lan image and the others show _hui images. initLayout must run after
 * setContentView, since it looks up its views in that layout.
 */
package main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.ShangJiaActivity;
import com.alvidex.tt.activity.ShouYeActivity;
import com.alvidex.tt.activity.WodeActivity;

/**菜单栏
 */
public class ZhuYeTabHostActivity extends TabActivity implements View.OnClickListener{
	private TabHost tabHost;
	private TabHost.TabSpec tabSpec;
	private ImageView image_1,image_2,image_3;
	private RelativeLayout rl_01,rl_02,rl_03;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_tab_host);
		initLayout();  
	}
	

	public void initLayout(){
		tabHost = getTabHost();  
        // The tags here must match the strings passed to setCurrentTabByTag in onClick, spelling
        // included ("nventory"); the first tab added is the one shown first.
        tabHost.addTab(tabHost.newTabSpec("record")  
                .setIndicator("Record")  
                .setContent(new Intent(this, ShouYeActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("stock")  
                .setIndicator("Stock")  
                .setContent(new Intent(this,ShangJiaActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("nventory")  
                .setIndicator("Nventory")  
                .setContent(new Intent(this,WodeActivity.class)));      
        rl_01=(RelativeLayout) findViewById(R.id.rl_01); 
        rl_02=(RelativeLayout) findViewById(R.id.rl_02); 
        rl_03=(RelativeLayout) findViewById(R.id.rl_03); 
        
        image_1=(ImageView) findViewById(R.id.tupian_1); 
        image_2=(ImageView) findViewById(R.id.tupian_2); 
        image_3=(ImageView) findViewById(R.id.tupian_3); 
        
        // Each area acts as a tab button; onClick tells them apart by comparing the view
        // reference.
        rl_01.setOnClickListener(this);
        rl_02.setOnClickListener(this);
        rl_03.setOnClickListener(this);
        
        // The initial icons mark the first tab as selected, matching the tab the host shows at
        // start.
        image_1.setImageResource(R.mipmap.shouye_lan);
        image_2.setImageResource(R.mipmap.shangjia_hui);
        image_3.setImageResource(R.mipmap.wode_hui);
        
	}

	@Override
	public void onClick(View v) {
		// Each branch selects one tab and sets all three icons, so the previous highlight is
		// cleared whichever tab was active before.
		if(v==rl_01){			
			tabHost.setCurrentTabByTag("record");	
			image_1.setImageResource(R.mipmap.shouye_lan);
			 image_2.setImageResource(R.mipmap.shangjia_hui);
		        image_3.setImageResource(R.mipmap.wode_hui);
		        
			
		}
		if(v==rl_02){		
			tabHost.setCurrentTabByTag("stock");	
			 image_1.setImageResource(R.mipmap.shouye_hui);
			 image_2.setImageResource(R.mipmap.shangjia_lan);
		        image_3.setImageResource(R.mipmap.wode_hui);
		        

		}
		if(v==rl_03){		
			tabHost.setCurrentTabByTag("nventory");	
			 image_1.setImageResource(R.mipmap.shouye_hui);
			 image_2.setImageResource(R.mipmap.shangjia_hui);
		        image_3.setImageResource(R.mipmap.wode_lan);		  
		}
	}
}
