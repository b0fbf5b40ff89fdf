/*
 * Runs a daily prize wheel that spends a per-day spin budget and pays coins. Every action first
 * fetches the current date from the time server's HTTP Date header and keys a preference counter
 * by that date, so the device clock is never used. The start button, `checkChoujiangStatus` and
 * the wheel's animation-end listener form a cycle: a click starts a spin, the spin's end
 * decrements the counter and credits coins, then the status check redraws the button. The first
 * spin of the day is free and later ones require a rewarded video, which `initAds` loads and
 * `showRewardAd` plays.
 */
package com.fenlebex.reader.ui.main.my.luckypan

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.fenlebex.reader.R
import com.fenlebex.reader.base.VMBaseActivity
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.databinding.LuckyPanActivityBinding
import com.fenlebex.reader.lib.dialogs.alert
import com.fenlebex.reader.manager.AdRewardManager
import com.fenlebex.reader.ui.widget.luckypan.LuckPanLayout
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.getPrefInt
import com.fenlebex.reader.utils.putPrefInt
import com.fenlebex.reader.utils.toastOnUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class LuckyActivity : VMBaseActivity<LuckyPanActivityBinding, LuckyPanViewModel>(false) {
    override val viewModel: LuckyPanViewModel by viewModels()
    override val binding: LuckyPanActivityBinding by lazy {
        LuckyPanActivityBinding.inflate(layoutInflater)
    }

    /**
     * Registers three independent flows: the initial status load, the spin-end handler and the
     * click handler. Each one fetches the date again on the IO dispatcher and switches to Main for
     * any UI work.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        lifecycleScope.launch (Dispatchers.IO){
            var tag: String
            // Today's date is taken from the HTTP Date header of the response
            try {
                val url = URL(AppConst.timeServerUrl)
                val uc = url.openConnection()
                val sDate = AppConst.dateOnlyFormat.format(Date(uc.date))
                (uc as? HttpURLConnection)?.disconnect()
                tag=sDate + "choujiang"
            }   catch (e:Exception){
                tag=""
            }
            // `URLConnection.date` returns 0 when the header is absent, which formats as the epoch
            // day, so that result is handled the same way as a failed request.
            if (tag.isEmpty() || tag == "1970/01/01choujiang"){
                launch (Dispatchers.Main){
                    toastOnUi(R.string.get_time_error)
                }
                return@launch
            } else {
                launch (Dispatchers.Main){
                    checkChoujiangStatus(tag)
                }
            }
        }

        // Called with the wheel slot the spin stopped on. This is the only place where a spin is
        // charged against the day's budget and coins are credited.
        binding.luckpanLayout.setAnimationEndListener(object : LuckPanLayout.AnimationEndListener{
            override fun endAnimation(position: Int) {
                lifecycleScope.launch(Dispatchers.IO){
                    var tag:String
                    try {
                        val url= URL(AppConst.timeServerUrl)
                        val uc=url.openConnection()
                        val sDate: String = AppConst.dateOnlyFormat.format(Date(uc.date))
                        (uc as? HttpURLConnection)?.disconnect()
                        tag=sDate
                    }   catch (e:Exception){
                        tag=""
                    }
                    if (tag.isEmpty() || tag == "1970/01/01"){
                        launch (Dispatchers.Main){
                            toastOnUi(R.string.get_time_error)
                        }
                        return@launch
                    } else {
                        // A missing key counts as 5, so the first spin of a new day writes 4.
                        val i= getPrefInt(tag + "choujiang", 5)
                        // A stored 0 is treated as 1 before the subtraction, so the counter
                        // bottoms out at 0 and never goes negative.
                        putPrefInt(tag + "choujiang", (if (i == 0) 1 else i) - 1)
                        // Slot indices here must match the indices returned by `getSelect` and the
                        // wheel's layout: for example, 0 pays 38 and 5 pays 100000.
                        val coins = when (position) {
                            0 -> 38
                            1 -> 58
                            2 -> 88
                            3 -> 188
                            4 -> 888
                            5 -> 100000
                            else -> 88
                        }
                        CoinUtil.addTodayCoins(tag, coins, this@LuckyActivity)
                        launch(Dispatchers.Main) {
                            toastOnUi("恭喜您获得${coins}金币")
                            // Passes the suffixed key so the button and the remaining count
                            // reflect the spin that was just charged.
                            checkChoujiangStatus(tag + "choujiang")
                        }
                    }
                }

            }

        })
        // A click only starts a spin or offers a video. The counter is not touched until the
        // animation ends.
        binding.go.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                var tag: String
                try {
                    val url = URL(AppConst.timeServerUrl)
                    val uc = url.openConnection()
                    val sDate: String = AppConst.dateOnlyFormat.format(Date(uc.date))
                    (uc as? HttpURLConnection)?.disconnect()
                    tag = sDate + "choujiang"
                } catch (e: Exception) {
                    tag = ""
                }
                if (tag.isEmpty() || tag == "1970/01/01choujiang") {
                    launch (Dispatchers.Main){
                        toastOnUi(R.string.get_time_error)
                    }
                    return@launch
                } else {

                    // This key already carries the suffix, so it reads the same counter that
                    // `endAnimation` writes.
                    val i = getPrefInt(tag, 5)
                    launch(Dispatchers.Main) {
                        if (i > 0) {
                            // A full budget of 5 means no spin has been used today, so the spin
                            // starts without an ad.
                            if (i == 5) {
                                binding.luckpanLayout.rotate(getSelect(), 100)
                                binding.luckpanLayout.setStartBtnImage(R.drawable.choujianging)
                            } else if (mAdRewardManager != null && mLoadSuccess) {
                                alert(R.string.dialog_title, R.string.reward_ad_message) {
                                    okButton {
                                        showRewardAd()
                                    }
                                    noButton()
                                }.show()
                            } else toastOnUi("您的点击太快了,视频加载还没有加载完成呢")
                        } else checkChoujiangStatus(tag)
                    }
                }
            }
        }
    }

    /**
     * `tag` is a date string followed by the suffix. A negative stored value is shown as 0.
     */
    fun checkChoujiangStatus(tag:String){
        if (tag == "1970/01/01choujiang") return
        var balance=getPrefInt(tag,5)
        if (balance < 0)
            balance = 0
        binding.balance.text = "今日剩余抽奖次数："+balance
        // 5 shows the free-spin image, 1 to 4 shows the video image and starts loading an ad for
        // that date, and anything else disables the button.
        if(balance == 5) {
            binding.luckpanLayout.setStartBtnImage(R.drawable.choujiangliji)
            binding.luckpanLayout.setStartBtnEnable(true)
        }
        else if (balance in 1..4) {
            binding.luckpanLayout.setStartBtnImage(R.drawable.choujiangvideo)
            binding.luckpanLayout.setStartBtnEnable(true)
            // Strips the suffix so the ad reward credits coins under the same plain-date key that
            // `endAnimation` uses.
            val sDate = tag.removeSuffix("choujiang")
            initAds(sDate)
        }
        else {
            binding.luckpanLayout.setStartBtnImage(R.drawable.choujiangtomorrow)
            binding.luckpanLayout.setStartBtnEnable(false)
        }
    }

    /**
     * Multiplying three uniform randoms skews `r` heavily toward 0, so the low ranges are reached
     * more often than their width suggests. For example, 0.5 × 0.4 × 0.2 = 0.04 falls in the
     * 0.014–0.06 band and returns 3.
     */
    fun getSelect():Int{
        val r = Math.random() * Math.random()* Math.random()
        if (0.0 <= r && r <= 0.001) {//六等奖 100000金币
            return 5
        } else if (0.002 <= r && r <= 0.005) {//五等奖888金币
            return 4
        } else if (0.005 <= r && r <= 0.013) {//一等奖38金币
            return 0
        } else if (0.014 <= r && r <= 0.06) {//四等奖188
            return 3
        } else if (0.07 <= r && r <= 0.3) {//二等奖58金币
            return 1
        } else if (0.31 <= r && r <= 1.0) {//三等奖88金币
            return 2
        } else {
            // Values in the small gaps between the listed bands, such as 0.0015, reach this branch
            // and yield slot 0.
            return 0
        }

    }

    /**
     * Draws 10000 outcomes from `getSelect` and logs the count for each slot.
     */
    fun  test(){
        var count0=0
        var count1=0
        var count2=0
        var count3=0
        var count4=0
        var count5=0
        for (index in 1 .. 10000){
            when(getSelect()){
                0 -> count0++
                1 -> count1++
                2 -> count2++
                3 -> count3++
                4 -> count4++
                5 -> count5++
            }
        }
        Log.e("test rate","--: $count0--: $count1--: $count2--: $count3--: $count4--: $count5")
    }

    /**
     * Recreated on every `initAds` call. The destroy before each replacement, and the one in
     * `onDestroy`, release the previous instance.
     */
    internal var mAdRewardManager: AdRewardManager? = null
    internal var mLoadSuccess = false
    /**
     * Set by `onRewardVerify` and checked when the ad closes. It gates the paid spin.
     */
    var rewardVerified = false
    /**
     * 0 means no ad is showing. `onRewardedAdShow` sets it to 1, and the first click bumps it to
     * 2, so a click pays only once per showing.
     */
    var showingAd = 0

    private var mGMRewardedAdListener: GMRewardedAdListener? = null

    /**
     * `tag` is a plain date used as the coin-credit key for ad clicks.
     */
    private fun initAds(tag:String) {
        rewardVerified = false

        mGMRewardedAdListener = object : GMRewardedAdListener {
            override fun onRewardedAdShow() {
                Log.d("TTMediationSDK", "onRewardedAdShow")
                showingAd = 1
                // Starts loading the next ad while the current one is showing, so a later spin can
                // be offered without waiting.
                mAdRewardManager!!.loadAdWithCallback("102107583", 1)
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                Log.d(
                    "TTMediationSDK", "onRewardedAdShowFail, errCode: "
                            + adError.code + ", errMsg: " + adError.message
                )
            }

            override fun onRewardClick() {
                Log.d("TTMediationSDK", "onRewardClick")
                if (showingAd != 1)
                    return
                toastOnUi(R.string.download_ad_reward)
                CoinUtil.addTodayCoins(tag, 60, this@LuckyActivity)
                showingAd++
            }

            override fun onRewardedAdClosed() {
                Log.d("TTMediationSDK", "onRewardedAdClosed")
                showingAd=0
                // A spin starts only if the SDK confirmed the reward before the ad was closed.
                if(rewardVerified) {
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.luckpanLayout.rotate(getSelect(), 100)
                        binding.luckpanLayout.setStartBtnImage(R.drawable.choujianging)
                    }
                }
            }

            override fun onVideoComplete() {
                Log.d("TTMediationSDK", "onVideoComplete")
            }

            override fun onVideoError() {
                Log.d("TTMediationSDK", "onVideoError")
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardVerified = rewardItem.rewardVerify()
                Log.d("TTMediationSDK", "onRewardVerify")
            }

            override fun onSkippedVideo() {}
        }

        // Destroys any earlier manager before replacing it, because each status refresh with 1 to
        // 4 spins left calls `initAds` again.
        mAdRewardManager?.destroy()
        mAdRewardManager = AdRewardManager(this, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                mLoadSuccess = false
                Log.e(
                    "TTMediationSDK",
                    "load RewardVideo ad error : " + adError.code + ", " + adError.message
                )
                mAdRewardManager!!.printLoadFailAdnInfo()
            }

            override fun onRewardVideoAdLoad() {
                mLoadSuccess = true
                Log.e("TTMediationSDK", "load RewardVideo ad success !")

                mAdRewardManager!!.printLoadAdInfo()
                mAdRewardManager!!.printLoadFailAdnInfo()
            }

            // Caching the video also marks the ad as ready to show.
            override fun onRewardVideoCached() {
                mLoadSuccess = true
                Log.d("TTMediationSDK", "onRewardVideoCached....激励视频素材缓存成功")
            }
        })
        mAdRewardManager!!.loadAdWithCallback("102107583", 1)
    }

    /**
     * Shows the ad only when it is loaded and the SDK reports it as ready. It attaches the
     * listener just before showing.
     */
    internal fun showRewardAd() {
        if (mLoadSuccess) {
            if (mAdRewardManager != null) {
                if (mAdRewardManager!!.gmRewardAd != null && mAdRewardManager!!.gmRewardAd!!.isReady) {

                    mAdRewardManager!!.gmRewardAd?.setRewardAdListener(mGMRewardedAdListener)
                    mAdRewardManager!!.gmRewardAd?.showRewardAd(this)
                    mAdRewardManager!!.printSHowAdInfo()
                    // Clears the ready flag so the dialog is not offered again until the next load
                    // callback sets it.
                    mLoadSuccess = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the current ad manager along with the activity.
        mAdRewardManager?.destroy()
    }
}
