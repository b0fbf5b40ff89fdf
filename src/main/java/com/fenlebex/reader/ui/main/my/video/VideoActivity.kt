/*
 * Runs a screen where users trade coins or watched reward ads for VIP video viewing time, kept as
 * an absolute end timestamp under the "videoTime" preference. On creation, one IO coroutine
 * fetches a server date. That date drives the daily exchange keys, the time extensions and the ad
 * gate. The same coroutine then downloads the video config, caches its decoded form and wires the
 * watch button to open HomeActivity while VIP time remains. View work is posted to the main
 * thread, either with launch(Main) or with runOnUI.
 */
package com.fenlebex.reader.ui.main.my.video

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.github.tvbox.osc.ui.activity.HomeActivity
import com.github.tvbox.osc.util.MD5
import com.fenlebex.reader.R
import com.fenlebex.reader.base.VMBaseActivity
import com.fenlebex.reader.constant.AppConst
import com.fenlebex.reader.databinding.LayoutVideoActivityBinding
import com.fenlebex.reader.help.config.LocalConfig
import com.fenlebex.reader.lib.dialogs.alert
import com.fenlebex.reader.manager.AdRewardManager
import com.fenlebex.reader.utils.CoinUtil
import com.fenlebex.reader.utils.FileUtils
import com.fenlebex.reader.utils.NetworkUtils
import com.fenlebex.reader.utils.getPrefBoolean
import com.fenlebex.reader.utils.getPrefLong
import com.fenlebex.reader.utils.putPrefBoolean
import com.fenlebex.reader.utils.putPrefLong
import com.fenlebex.reader.utils.runOnUI
import com.fenlebex.reader.utils.toastOnUi
import com.fenlebex.reader.utils.visible
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

class VideoActivity : VMBaseActivity<LayoutVideoActivityBinding, VideoViewModel>(false) {

    override val viewModel: VideoViewModel by viewModels()

    override val binding: LayoutVideoActivityBinding by lazy {
        LayoutVideoActivityBinding.inflate(layoutInflater)
    }

    private var mGMRewardedAdListener: GMRewardedAdListener? = null
    private var mLoadSuccess = false

    //激励视频广告
    private var mAdRewardManager: AdRewardManager? = null

    /**
     * Starts the whole load chain. Nothing on this screen is wired until the server date has been
     * fetched.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        checkReadTime()
    }

    private fun checkReadTime() {
        lifecycleScope.launch(IO) {
            val uc = URL(AppConst.timeServerUrl).openConnection()
            // Reading date makes the connection fetch its headers and returns the response's Date
            // header in milliseconds, or 0 when the header is absent.
            val server = uc.date
            (uc as? HttpURLConnection)?.disconnect()
            // Without a date there is no end time or daily key to exchange or check under.
            if (server == 0L) {
                toastOnUi(R.string.get_time_error)
                return@launch
            }
            // The day string comes from server time rather than the device clock, so changing the
            // phone's date does not reopen the daily exchanges.
            val today = AppConst.dateOnlyFormat.format(Date(server)) //以服务器时间为准
            launch(Main) {
                // Each tier's key is the day plus a suffix, so each tier can be redeemed once per
                // server day: 0 coins for 30 minutes, 200 for 30, and 400 for 60.
                setUpRead(Date(server), today + "video1", binding.charge1, 0, 30)
                setUpRead(Date(server), today + "video2", binding.charge2, 200, 30)
                setUpRead(Date(server), today + "video3", binding.charge3, 400, 60)
            }
            val vipTime = getPrefLong("videoTime", server)
            // Takes the later of the stored end time and now. An expired or missing VIP time
            // therefore counts as zero remaining.
            val serverTime = if (vipTime > server) vipTime else server
            launch(Main) {
                // 10*60*60*1000 is 36,000,000 ms, or 10 hours. Ads are loaded and offered only
                // while fewer than 10 hours of VIP time remain. For example, an end time 11 hours
                // ahead leaves the watchVideo button without a listener.
                if (serverTime - server < 10 * 60 * 60 * 1000) {
                    initAds(Date(server), today)
                    binding.watchVideo.setOnClickListener {
                        if (mLoadSuccess && mAdRewardManager != null) {
                            alert(
                                R.string.dialog_title,
                                R.string.reward_ad_message
                            ) {
                                okButton {
                                    showRewardAd() }
                                noButton()
                            }.show()

                        } else {
                            toastOnUi("视频加载尚未完成或者连续观看次数太多了,过一会儿再来吧")
                        }
                    }
                }
            }

            // This network call runs on the IO coroutine, after the two Main launches have been
            // queued.
            val content = NetworkUtils.getRaw("fenlebex/home")

            // 接口返回 Base64 编码内容,解码后写入本地缓存
            val decoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getMimeDecoder().decode(content.toByteArray(Charsets.UTF_8))
            } else {
                android.util.Base64.decode(
                    content.toByteArray(Charsets.UTF_8),
                    android.util.Base64.DEFAULT
                )
            }
            // This write happens before the emptiness check below. An empty response therefore
            // still replaces the cached file, whose name is the MD5 of a fixed string.
            FileUtils.writeText(
                filesDir.absolutePath + "/" + MD5.encode("clan://localhost/api"),
                String(decoded, Charsets.UTF_8)
            )
            if (content.isNotEmpty()) {
                // Both branches behave the same except for the useCache extra. It is true only
                // when this response equals the content saved on the last successful launch.
                if (content == LocalConfig.videoApiJson) {
                    runOnUI {
                        binding.watch.visible(true)
                        binding.watch.setOnClickListener {
                            // The end time is read again at click time, so exchanges made since
                            // the page opened count. It is still compared against the server time
                            // captured at load.
                            val cacheTime = getPrefLong("videoTime", server)
                            val endTime = if (cacheTime > server) cacheTime else server
                            if (endTime > server) {
                                val intent = Intent(this@VideoActivity, HomeActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("useCache", true)

                                startActivity(intent)
                                // The content is remembered only after a launch, so the next
                                // visit's comparison at the equality check refers to what
                                // HomeActivity was last opened with.
                                LocalConfig.videoApiJson = content
                            } else {
                                toastOnUi(
                                    "您的VIP视频播放时长已到期,快去福利中心获取金币兑换时长或参加限时活动获取时长吧"
                                )
                            }
                        }
                    }
                } else {
                    runOnUI {
                        binding.watch.visible(true)
                        binding.watch.setOnClickListener {
                            val cacheTime = getPrefLong("videoTime", server)
                            val endTime = if (cacheTime > server) cacheTime else server

                            if (endTime > server) {
                                val intent = Intent(this@VideoActivity, HomeActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("useCache", false)
                                startActivity(intent)
                                LocalConfig.videoApiJson = content
                            } else {
                                toastOnUi(
                                    "您的VIP视频播放时长已到期,快去福利中心获取金币兑换时长或参加限时活动获取时长吧"
                                )
                            }
                        }
                    }
                }


            } else {
                toastOnUi("获取数据失败!请升级到最新版本或联系管理员")
                runOnUI {
                    binding.watch.visible(false)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        updateCoins()
    }

    /**
     * Renders one exchange tier. A tier already redeemed today only toasts. Otherwise a tap tries
     * to deduct the coins, and on success adds the minutes, marks the day key and switches the
     * view to its redeemed state in place.
     */
    fun setUpRead(date: Date, key: String, textView: TextView, coins: Int, time: Int) {
        if (getPrefBoolean(key, false)) {
            textView.text = "已兑换"
            textView.setOnClickListener {
                toastOnUi("今日已兑换过这个商品")
            }
        } else {
            textView.text = "兑换"
            textView.setOnClickListener {
                // The exchange proceeds only when reduceCoins returns true. A free tier passes 0
                // coins.
                if (CoinUtil.reduceCoins(coins, this@VideoActivity)) {
                    addVIPTime(date, time)
                    // The day key is set only after the time has been added. A failed deduction
                    // leaves the tier redeemable.
                    putPrefBoolean(key, true)

                    textView.text = "已兑换"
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
     * Shows the VIP expiry date in daoqi, not a coin count. It compares against the device clock,
     * because it also runs from onResume without a server date.
     */
    private fun updateCoins() {

        val now = Date().time
        val vipTime = getPrefLong("videoTime", now)
        if (vipTime > now) {

            binding.daoqi.text = AppConst.dateFormat.format(vipTime)
        } else {
            binding.daoqi.text = "已到期"
        }


    }

    private fun addVIPTime(server: Date, time: Int) {
        val vipTime = getPrefLong("videoTime", server.time)  //以服务器时间为准

        // Extends from whichever is later, the stored end or the server time. If the stored end
        // was an hour ago, adding 30 minutes gives server + 30 min rather than only half an hour
        // past the old end.
        val baseTime = if (vipTime > server.time) vipTime else server.time
        // time is in minutes: 30 gives 1,800,000 ms, and 120 gives 7,200,000 ms.
        val delta = 60 * 1000 * time
        val toSave = baseTime + delta
        putPrefLong("videoTime", toSave)
        toastOnUi("VIP视频播放时长兑换成功,到期时间为" + AppConst.dateFormat.format(Date(toSave)))
        updateCoins()
    }

    /**
     * Tracks the current ad display. 0 means idle, and 1 means shown and not yet clicked. After
     * the first click the value moves past 1, so later clicks in the same display give no more
     * coins. Closing the ad resets it to 0.
     */
    var showingAd: Int = 0
    private fun initAds(server: Date, date: String) {
        mGMRewardedAdListener = object : GMRewardedAdListener {
            override fun onRewardClick() {
                Log.d("TTMediationSDK", "onRewardClick")
                if (showingAd != 1) {
                    return
                }
                toastOnUi(R.string.download_ad_reward)
                // A click on the shown ad adds 60 coins to the day's total, keyed by the server
                // day string.
                CoinUtil.addTodayCoins(date, 60, this@VideoActivity)
                updateCoins()
                showingAd++
            }

            override fun onRewardedAdShow() {
                Log.d("TTMediationSDK", "onRewardedAdShow")
                showingAd = 1
                // Showing an ad immediately starts loading the next one under the second id. The
                // button becomes usable again once that load reports success.
                mAdRewardManager!!.loadAdWithCallback("YOUR_REWARD_VIDEO_AD_ID_2", 1)
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                Log.d(
                    "TTMediationSDK",
                    "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message

                )
            }

            override fun onVideoComplete() {
                Log.d("TTMediationSDK", "onVideoComplete")
            }

            override fun onVideoError() {
                Log.d("TTMediationSDK", "onVideoError")
            }

            override fun onSkippedVideo() {
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                if (rewardItem.rewardVerify()) {
                    toastOnUi("视频观看完成,VIP视频播放时长增加120分钟")
                    // A verified reward adds 120 minutes. The calculation uses the server date
                    // captured when the page loaded, not the time of viewing.
                    addVIPTime(server, 120)

                }
                Log.d("TTMediationSDK", "onRewardVerify")
            }

            override fun onRewardedAdClosed() {
                Log.d("TTMediationSDK", "onRewardedAdClosed")
                showingAd = 0
            }
        }
        mAdRewardManager = AdRewardManager(this@VideoActivity, object :
            GMRewardedAdLoadCallback {

            override fun onRewardVideoLoadFail(adError: AdError) {
                // A failed load leaves mLoadSuccess false, so the watch button only toasts until
                // some later load succeeds.
                mLoadSuccess = false
                Log.e(
                    "TTMediationSDK", "load RewardVideo ad error : "
                            + adError.code + ", " + adError.message
                )
                mAdRewardManager!!.printLoadFailAdnInfo()
            }

            override fun onRewardVideoAdLoad() {
                mLoadSuccess = true
                Log.e(
                    "TTMediationSDK",
                    "load RewardVideo ad success !"
                )
                mAdRewardManager!!.printLoadAdInfo()
                mAdRewardManager!!.printLoadFailAdnInfo()

                // videoLl is revealed only on the first successful load. It stays hidden if no ad
                // ever loads.
                binding.videoLl.visibility = View.VISIBLE
            }

            /**
             * 激励视频素材缓存成功
             */
            override fun onRewardVideoCached() {
                mLoadSuccess = true
                Log.d("TTMediationSDK", "onRewardVideoCached....激励视频素材缓存成功")
            }


        })
        // This first load uses the first ad id. Every later load comes from onRewardedAdShow with
        // the second id.
        mAdRewardManager!!.loadAdWithCallback("YOUR_REWARD_VIDEO_AD_ID_1", 1)
    }

    private fun showRewardAd() {

        // The ad is shown only when a load has succeeded and the loaded ad reports ready.
        // Otherwise the confirmed dialog does nothing.
        if (mLoadSuccess && mAdRewardManager != null && mAdRewardManager!!.gmRewardAd != null && mAdRewardManager!!.gmRewardAd.isReady) {
            mAdRewardManager!!.gmRewardAd?.setRewardAdListener(mGMRewardedAdListener)
            mAdRewardManager!!.gmRewardAd?.showRewardAd(this@VideoActivity)
            mAdRewardManager!!.printSHowAdInfo()
            // Clearing the flag stops the same loaded ad from being shown twice. The preload
            // started in onRewardedAdShow sets it again.
            mLoadSuccess = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad manager along with the activity. mAdRewardManager stays null if the ad
        // gate never ran.
        mAdRewardManager?.destroy()


    }
}
