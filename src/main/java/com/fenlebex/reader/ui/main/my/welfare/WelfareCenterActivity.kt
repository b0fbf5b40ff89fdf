/*
 * Runs a rewards screen where the user earns coins through CoinUtil: a daily sign-in, tiered
 * rewards for minutes read today, a one-time bonus for granting location and phone permissions,
 * and rewarded video ads. onActivityCreated wires the buttons, then checkReadTime reads today's
 * preferences keyed by the current date string, starts the ad load through initAds and sets each
 * reward button to a claim or claimed state. Ad readiness lives in mLoadSuccess, which the load
 * callback sets and showRewardAd clears, and each shown ad preloads the next one. updateCoins
 * refreshes the balance after every grant and on each resume.
 */
package com.fenlebex.reader.ui.main.my.welfare

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.PermissionUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.fenlebex.reader.R
import com.fenlebex.reader.base.VMBaseActivity
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.databinding.LayoutWelfareCenterActivityBinding
import com.fenlebex.reader.help.config.LocalConfig
import com.fenlebex.reader.lib.dialogs.alert
import com.fenlebex.reader.manager.AdRewardManager
import com.fenlebex.reader.ui.main.my.luckypan.LuckyActivity
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.getPrefBoolean
import com.fenlebex.reader.utils.getPrefLong
import com.fenlebex.reader.utils.putPrefBoolean
import com.fenlebex.reader.utils.toastOnUi
import java.util.Date

class WelfareCenterActivity :
    VMBaseActivity<LayoutWelfareCenterActivityBinding, WelfareCenterViewModel>(false) {
    override val viewModel by viewModels<WelfareCenterViewModel>()
    override val binding by lazy { LayoutWelfareCenterActivityBinding.inflate(layoutInflater) }
    private var mAdRewardManager: AdRewardManager? = null
    /**
     * True once the ad manager reports a loaded or cached video. It is cleared on load failure and
     * right after a video is shown, so a tap can show another ad only after the next preload
     * finishes.
     */
    private var mLoadSuccess = false
    private var mGMRewardedAdListener: GMRewardedAdListener? = null
    /**
     * 0 while no ad is up, 1 from show until the first click, and 2 after that click has paid.
     * This way onRewardClick pays its 80 coins at most once per showing, and onRewardedAdClosed
     * resets the value to 0.
     */
    var showingAd = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // By default every reading tier button closes the screen and sends the user back to
        // reading. checkReadTime runs after these lines so it can replace the listener of each
        // tier whose minute threshold has been reached.
        binding.read1.setOnClickListener {
            finish()
        }
        binding.read2.setOnClickListener {
            finish()
        }
        binding.read3.setOnClickListener {
            finish()
        }
        binding.read4.setOnClickListener {
            finish()
        }
        binding.read5.setOnClickListener {
            finish()
        }
        binding.read6.setOnClickListener {
            finish()
        }
        checkReadTime()
        binding.choujiang.setOnClickListener {
            startActivity(
                Intent(this, LuckyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

    }

    private fun checkReadTime() {
        val dateStr = AppConst.dateOnlyFormat.format(Date())
        // Once the permission bonus has been paid, LocalConfig.gexing stays true and the whole
        // section stays hidden on later visits.
        if (LocalConfig.gexing) {
            binding.gell.visibility = View.GONE
        } else {
            binding.gexing.isChecked = false
            binding.gexing.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The 300 coins are paid only if every permission in both groups is granted.
                    // Otherwise the switch is turned back off, which reruns this listener with
                    // false and does nothing.
                    PermissionUtils.permissionGroup("LOCATION", "PHONE")
                        .callback { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                CoinUtil.addTodayCoins(dateStr, 300, this)
                                binding.gell.visibility = View.GONE
                                toastOnUi("打开成功,增加300金币")
                                LocalConfig.gexing = true
                            } else {
                                binding.gexing.isChecked = false
                            }
                        }
                        .request()
                }
            }
        }




        // Ad loading starts here, before the watch button is bound. Until a load succeeds, tapping
        // that button only shows a toast.
        initAds(dateStr)

        binding.watchVideo.setOnClickListener {
            if (mLoadSuccess && mAdRewardManager != null)
                alert(R.string.dialog_title, R.string.reward_ad_message) {
                    okButton {
                        showRewardAd()
                    }
                    noButton()
                }.show()
            else
                toastOnUi("视频加载尚未完成或者连续观看次数太多了,过一会儿再来吧")
        }

        // The sign-in flag key is the date string plus a suffix, so on a new day the key is unset
        // and the button is active again.
        if (getPrefBoolean(dateStr + "sign", false)) {
            binding.sign.text = "已签到"
            binding.sign.isEnabled = false
        } else {
            binding.sign.setOnClickListener {
                toastOnUi("今日签到成功")
                putPrefBoolean(dateStr + "sign", true)
                CoinUtil.addTodayCoins(dateStr, 100, this)
                updateCoins()
                binding.sign.text = "已签到"
                binding.sign.isEnabled = false
            }
        }
        // Stored reading time is in milliseconds, and integer division gives whole minutes. For
        // example, 2,700,000 ms gives 45, which unlocks the 10 and 30 minute tiers (70 and 80
        // coins) but not the 60 minute one.
        val todayRead = getPrefLong(dateStr + "todayReadTime", 0) / 60000
        binding.todayRead.text = "今日已阅读${todayRead}分钟"
        // The tiers are checked independently, so every tier at or below the minutes read is bound
        // in the same pass.
        if (todayRead in 10L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read1", dateStr, binding.read1, 70)
        }
        if (todayRead in 30L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read2", dateStr, binding.read2, 80)
        }
        if (todayRead in 60L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read3", dateStr, binding.read3, 90)
        }
        if (todayRead in 90L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read4", dateStr, binding.read4, 100)
        }
        if (todayRead in 120L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read5", dateStr, binding.read5, 120)
        }
        if (todayRead in 180L..Int.MAX_VALUE.toLong()) {
            setUpRead(dateStr + "read6", dateStr, binding.read6, 150)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here shows coins that changed while another activity, such as the lottery,
        // was in front.
        updateCoins()
    }

    /**
     * Binds one reading tier. key is that tier's per-day claimed flag, and coins is the amount
     * paid once when it is claimed.
     */
    private fun setUpRead(key: String, dateStr: String, textView: TextView, coins: Int) {
        if (getPrefBoolean(key, false)) {
            textView.text = "已领取"
            textView.setOnClickListener {
                toastOnUi("已领取")
            }
        } else {
            textView.text = "领取"
            textView.setOnClickListener {
                // The claim first pays and refreshes the balance, then persists the flag. Last, it
                // swaps the listener so later taps in this session only toast instead of paying
                // again.
                CoinUtil.addTodayCoins(dateStr, coins, this)
                updateCoins()
                putPrefBoolean(key, true)
                textView.text = "已领取"
                textView.setOnClickListener {
                    toastOnUi("已领取")
                }
                // When an ad is ready, the user is offered a video for an extra 100 coins, which
                // onRewardVerify pays.
                if (mLoadSuccess && mAdRewardManager != null) {
                    alert(
                        "",
                        "恭喜您成功获取${coins}枚金币,完整观看一段视频即可领取额外的100金币,您要领取吗"
                    ) {
                        yesButton {
                            showRewardAd()
                        }

                        noButton()
                    }.show()
                } else toastOnUi("恭喜您成功获取${coins}枚金币")


            }
        }
    }


    fun updateCoins() {
        val coins = CoinUtil.getCoins(this)
        binding.mycoins.text = "我的金币：$coins"
    }

    private fun initAds(dateStr: String) {
        // One listener object is reused for every shown ad, and its grants use the dateStr
        // captured when checkReadTime ran.
        mGMRewardedAdListener = object : GMRewardedAdListener {
            //广告展示监听
            override fun onRewardedAdShow() {
                Log.d("TTMediationSDK", "onRewardedAdShow")
                showingAd = 1
                //广告展示时预加载下一个广告
                mAdRewardManager!!.loadAdWithCallback("YOUR_REWARD_AD_UNIT_ID", 1)
            }

            //广告展示失败回调。
            override fun onRewardedAdShowFail(adError: AdError) {
                Log.d(
                    "TTMediationSDK", "onRewardedAdShowFail, errCode: " +
                            adError.code + ", errMsg: " + adError.message
                )
            }

            override fun onVideoError() {
                Log.d("TTMediationSDK", "onVideoError")
            }

            //广告激励验证回调。
            override fun onRewardVerify(rewardItem: RewardItem) {
                // Coins are added only when the SDK verifies the reward, not on completion or
                // skip.
                if (rewardItem.rewardVerify()) {
                    toastOnUi("视频观看完成,赠送您100金币")
                    CoinUtil.addTodayCoins(dateStr, 100, this@WelfareCenterActivity)
                    updateCoins()
                }
                Log.d("TTMediationSDK", "onRewardVerify")
            }

            //广告跳过回调。视频未播放完全，跳过时回调
            override fun onSkippedVideo() {}

            //广告视频播放完成回调。
            override fun onVideoComplete() {
                Log.d("TTMediationSDK", "onVideoComplete")
            }

            //广告点击回调，每次展示仅首次点击发放奖励
            override fun onRewardClick() {
                Log.d("TTMediationSDK", "onRewardClick")
                if (showingAd != 1) return
                toastOnUi(R.string.download_ad_reward)
                CoinUtil.addTodayCoins(dateStr, 80, this@WelfareCenterActivity)
                updateCoins()
                showingAd++
            }

            //广告关闭回调。
            override fun onRewardedAdClosed() {
                Log.d("TTMediationSDK", "onRewardedAdClosed")
                showingAd = 0
            }
        }

        // The manager field is assigned before the first load starts, so the !! uses inside these
        // callbacks see a non-null value.
        mAdRewardManager = AdRewardManager(this, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                mLoadSuccess = false
                Log.e("TTMediationSDK", "load RewardVideo ad error : ${adError.code}, ${adError.message}")
                mAdRewardManager!!.printLoadFailAdnInfo()
            }

            override fun onRewardVideoAdLoad() {
                mLoadSuccess = true
                Log.e("TTMediationSDK", "load RewardVideo ad success !")
                mAdRewardManager!!.printLoadAdInfo()
                mAdRewardManager!!.printLoadFailAdnInfo()
            }

            override fun onRewardVideoCached() {
                mLoadSuccess = true
                Log.d("TTMediationSDK", "onRewardVideoCached....激励视频素材缓存成功")
            }

        })
        //创建广告实例提前调用
        mAdRewardManager!!.loadAdWithCallback("YOUR_REWARD_AD_UNIT_ID", 1)
    }

    fun showRewardAd() {
        // Does nothing unless a load has succeeded and the ad reports itself ready.
        if (mLoadSuccess && mAdRewardManager != null) {
            val ad = mAdRewardManager!!.gmRewardAd
            if (ad != null) {
                if (ad.isReady) {
                    //该方法直接展示广告
                    // The listener is attached right before showing, so its callbacks apply to
                    // the ad that is shown.
                    ad.setRewardAdListener(mGMRewardedAdListener)
                    ad.showRewardAd(this)
                    mAdRewardManager!!.printSHowAdInfo()
                    // Cleared so the same ad is not shown twice. The preload started in
                    // onRewardedAdShow sets it again when it completes.
                    mLoadSuccess = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad manager. The call is skipped if the manager was never created.
        mAdRewardManager?.destroy()
    }
}
