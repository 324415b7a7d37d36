/*
 * Shows a coupon's name and price from the intent extras. When the pay handler runs, it hands the
 * coupon id and amount to PayService and closes the screen on success.
 */
package demo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alvidex.tt.R;

import pay.PayService;

/**
 * 支付团购券：extras tgjname、tgjje、tgjid
 */
public class PayDemoActivity extends AppCompatActivity {
    String tgjname, tgjje, tgjid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // A missing extra stays null. The name then shows empty text, and the price line reads
        // "￥：null".
        tgjname = getIntent().getStringExtra("tgjname");
        tgjje = getIntent().getStringExtra("tgjje");
        tgjid = getIntent().getStringExtra("tgjid");
        ((TextView) findViewById(R.id.pay_name)).setText(tgjname);
        ((TextView) findViewById(R.id.pay_jine)).setText("￥：" + tgjje);
    }

    //支付
    public void pay(View view) {
        // On failure the activity stays open, so pay can be pressed again with the same values.
        if (PayService.pay(tgjid, tgjje)) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        }
    }
}
