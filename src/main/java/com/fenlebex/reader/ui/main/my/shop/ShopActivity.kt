/*
 * Lets the user spend coins on three daily items, each adding minutes to a stored ad-free reading
 * end time ("vipTime"). On creation it reads the current date from a server on an IO coroutine,
 * then on the main thread sets up each item's button under a key built from that date, so each
 * item can be exchanged once per date. A successful exchange deducts coins through CoinUtil, moves
 * the end time forward and refreshes the balance display, which onResume also refreshes.
 */
package com.fenlebex.reader.ui.main.my.shop

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlebex.reader.R
import com.fenlebex.reader.base.VMBaseActivity
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.databinding.ShopActivityBinding
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.getPrefBoolean
import com.fenlebex.reader.utils.getPrefLong
import com.fenlebex.reader.utils.putPrefBoolean
import com.fenlebex.reader.utils.putPrefLong
import com.fenlebex.reader.utils.toastOnUi
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopActivity :
    VMBaseActivity<ShopActivityBinding, ShopViewModel>(false) {

    override val binding by lazy { ShopActivityBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ShopViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        checkReadTime()
    }

    /**
     * Takes the current date from the server's Date header, so the daily
     * exchange state does not depend on the device clock.
     */
    private fun checkReadTime() {
        lifecycleScope.launch(Dispatchers.IO) {
            val webUrl = URL(AppConst.timeServerUrl)
            val uc = webUrl.openConnection()
            // URLConnection.date is 0 when the response has no Date header.
            var serverTime = uc.date
            (uc as? HttpURLConnection)?.disconnect()
            // Without a date there is no end time or daily key to exchange under.
            if (serverTime == 0L) {
                toastOnUi(R.string.get_time_error)
                return@launch
            }
            // Keys are the formatted date plus the item name, so on a new date the keys are unset
            // and every item can be exchanged again.
            val now = AppConst.dateOnlyFormat.format(Date(serverTime))
            // The views are only touched on the Main dispatcher.
            launch(Dispatchers.Main) {
                // Each item pairs a coin cost with minutes added: 400 coins for 30, 600 for 60 and
                // 1000 for 120.
                setUpRead(Date(serverTime), "${now}charge1", binding.charge1, 400, 30)
                setUpRead(Date(serverTime), "${now}charge2", binding.charge2, 600, 60)
                setUpRead(Date(serverTime), "${now}charge3", binding.charge3, 1000, 120)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    private fun setUpRead(
        now: Date,
        today: String,
        textView: TextView,
        coins: Int,
        times: Int
    ) {
        if (
            getPrefBoolean(today)
        ) {
            textView.text = "已兑换"
            textView.setOnClickListener {
                toastOnUi("今日已兑换过这个商品")
            }
        } else {
            textView.text = "兑换"
            textView.setOnClickListener {
                // Only when reduceCoins reports success is time added and the date flag stored;
                // otherwise nothing is written.
                if (CoinUtil.reduceCoins(coins, this)) {
                    val date = addVipTime(now, times)
                    toastOnUi("免广告阅读特权开启成功,到期时间为${date}")
                    putPrefBoolean(today, true)
                    textView.text = "已兑换"
                    // The listener is replaced so further taps on this date only show the
                    // already-exchanged toast.
                    textView.setOnClickListener {
                        toastOnUi("今日已兑换过这个商品")
                    }
                    updateCoins()
                } else {
                    toastOnUi("金币余额不足,快去赚金币吧")
                }
            }
        }
    }

    /**
     * Extends from the later of now and the stored end time, so unexpired time is kept: with 10
     * minutes left and times 30, the new end is 40 minutes after now.
     */
    private fun addVipTime(now: Date, times: Int): String {
        // Defaulting to now makes a missing value count as expired.
        val current = getPrefLong(
            "vipTime", now.time
        )
        val init = if (current <= now.time) {
            now
        } else {
            Date(current)
        }
        // times is in minutes: 120 gives 7,200,000 ms.
        val endDate = init.time + (times * 60 * 1000)
        val date = AppConst.dateFormat.format(Date(endDate))
        putPrefLong(
            "vipTime", endDate
        )
        return date
    }

    private fun updateCoins() {
        val coins = CoinUtil.getCoins(this)
        binding.mycoins.text = "我的金币：${coins}"
        val now = Date()
        val endTime = getPrefLong(
            "vipTime", now.time
        )
        // A missing "vipTime" defaults to the device's current time here, so it shows as expired.
        if (endTime > now.time) {
            binding.daoqi.text = AppConst.dateFormat.format(endTime)
        } else {
            binding.daoqi.text = "已到期"
        }
    }

}
