package br.com.selvenex.smartpromo.view.receiptcapture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import br.com.selvenex.smartpromo.R
import br.com.selvenex.smartpromo.databinding.FspActivityReceiptCaptureBinding
import br.com.selvenex.smartpromo.models.FSPCaptureAction
import br.com.selvenex.smartpromo.models.FSPCaptureMode
import br.com.selvenex.smartpromo.models.FSPCampaign
import br.com.selvenex.smartpromo.models.FSPConfig
import br.com.selvenex.smartpromo.models.FSPData
import br.com.selvenex.smartpromo.models.FSPInstantPrizeType
import br.com.selvenex.smartpromo.models.FSPReceipt
import br.com.selvenex.smartpromo.services.FSPCampaignService
import br.com.selvenex.smartpromo.services.FSPReceiptService
import br.com.selvenex.smartpromo.services.QRCodeImageAnalyzer
import br.com.selvenex.smartpromo.services.QRCodeScanner
import br.com.selvenex.smartpromo.currentColor
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.util.FSPCryptoUtil
import br.com.selvenex.smartpromo.util.FSPFileUtil
import br.com.selvenex.smartpromo.util.FSPLog
import br.com.selvenex.smartpromo.util.extensions.fromHTML
import br.com.selvenex.smartpromo.util.extensions.hide
import br.com.selvenex.smartpromo.util.extensions.show
import br.com.selvenex.smartpromo.view.FSPActivity
import br.com.selvenex.smartpromo.view.confirm.FSPConfirmReceiptMessage
import br.com.selvenex.smartpromo.view.prizes.instantprize.FSPInstantPrizeViewMessage
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessageButton
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessenger
import br.com.selvenex.smartpromo.view.ui.custom.FSPMessengerItem
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FSPReceiptCaptureActivity : FSPActivity<FspActivityReceiptCaptureBinding>() {

    override val binding: FspActivityReceiptCaptureBinding by lazy {
        FspActivityReceiptCaptureBinding.inflate(layoutInflater)
    }

    val viewModel: FSPReceiptCaptureViewModel by viewModels()
    /**
     * This is read from the service on every access, so it reflects the campaign loaded by the
     * view model.
     */
    val campaign: FSPCampaign? get() = FSPCampaignService.campaign

    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var isFlashOn: Boolean = false
    private var isReading = false
    private val receiptService = FSPReceiptService()
    private var timer: CountDownTimer? = null
    private var showedPictureAlert = false
    private var temporaryPictureEnabled = false

    // Registra o ActivityResult para pedir permissão
    private val requestCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCamera()
        } else {
            handleCameraPermissionDenied()
        }
    }

    private val requestPhotoPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openGallery()
        } else {
            handlePhotoPermissionDenied()
        }
    }

    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Cancelled picks and results without a URI are ignored.
            val selectedImage: Uri? = result.data?.data
            selectedImage?.let { processPhoto(it) }
        }
    }

    private val scanner = QRCodeScanner()

    companion object {
        private const val CONSUMER_ID = "CONSUMER_ID"
        private const val DATA = "DATA"

        /**
         * Creates a new intent to init the activity
         * @param data Passed to the view model on start
         * @param consumerID Id of the current consumer
         */
        fun init(context: Context, data: FSPData? = null, consumerID: String? = null): Intent {
            val intent = Intent(context, FSPReceiptCaptureActivity::class.java)
            // Both extras may be null, and the activity passes them on to viewModel.init as they
            // are.
            intent.putExtra(DATA, data)
            intent.putExtra(CONSUMER_ID, consumerID)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The observer is registered before viewModel.init, so actions posted during init reach
        // onAction.
        startObserver()
        viewModel.init(
            intent.getParcelableExtra(DATA),
            consumerID = intent.getStringExtra(CONSUMER_ID),
            context = this
        )
        checkPermission()
    }

    override fun updateSafeAreaMargin(insets: Insets) {
        super.updateSafeAreaMargin(insets)
        binding.fspContainerBtnClose.apply {
            // Only the close button takes the top inset, and only the content takes the bottom
            // inset. The other paddings keep their values.
            setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
        }
        binding.fspContent.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // This runs only while no camera is bound, for example after the permission was denied and
        // the user comes back from the settings screen. A bound camera is left as it is.
        if (camera == null) checkPermission()
    }

    /**
     * Start to observe viewModel
     */
    private fun startObserver() {
        viewModel.action.observe(this) {
            // get() may return null; onAction ignores null and any action it does not list.
            onAction(it.get())
        }
    }

    /**
     * Track the action from viewModel
     */
    private fun onAction(action: FSPReceiptCaptureAction?) {
        when (action) {
            is FSPReceiptCaptureAction.ShowLoading -> showLoading()
            is FSPReceiptCaptureAction.SetupCaptureModes -> setupCaptureModel()
            is FSPReceiptCaptureAction.ShowGetCampaignError -> showGetCampaignError()
            else -> {}
        }
    }

    /**
     * Setup the views, buttons...
     */
    override fun setupViews() {
        super.setupViews()
        binding.fspTxtCaptureMessage.visibility = View.GONE
        binding.fspBtnCapture.visibility = View.INVISIBLE
        binding.fspBtnPhoto.visibility = View.INVISIBLE
        binding.fspQrcodeMask.root.visibility = View.GONE
        setupBtnClose()
        setupBtnCapture()
        setupBtnPhoto()
    }

    override fun onBackPressed() {
        // The camera is unbound before leaving so that frames stop reaching the analyzer.
        stopAndGo {
            super.onBackPressed()
        }
    }

    /**
     * Setup the action for the Close button
     */
    private fun setupBtnClose() {
        binding.fspBtnClose.setOnClickListener { onBackPressed() }
    }

    /**
     * Show the loading screen
     */
    private fun showLoading() {
        binding.fspBackdrop.root.show()
        binding.fspGlobalSpinner.show()
    }

    /**
     * Hide the loading screen
     */
    private fun hideLoading() {
        binding.fspBackdrop.root.hide()
        binding.fspGlobalSpinner.hide()
    }

    /**
     * SHow a error message and close the camera screen
     */
    private fun showGetCampaignError() {
        hideLoading()
        val messenger = FSPMessenger(
            item = FSPMessenger.errorMessageItem(this) {
                // Both the button and any other dismissal close the screen.
                it.onDismiss = { finish() }
                it.dismiss()
            }
        )
        messenger.onDismiss = {
            finish()
        }
        messenger.show(this)
    }

    /**
     * Verify if the QRCode can be read
     */
    private fun getAllowQrcodeRead(): Boolean {
        // Without a loaded campaign both checks fail, so nothing is read or captured.
        val allowAll = campaign?.captureMode == FSPCaptureMode.ONLY_QRCODE
                || campaign?.captureMode == FSPCaptureMode.ALL
        return allowAll
    }

    /**
     * Verify if the Picture option can be used. When 'true' the Picture capture and import buttons
     * can be used
     */
    private fun getAllowPicture(): Boolean {
        // temporaryPictureEnabled is set by the timer in waitForTimeOut.
        val allowAll = temporaryPictureEnabled || campaign?.captureMode == FSPCaptureMode.ONLY_PICTURE
                || campaign?.captureMode == FSPCaptureMode.ALL
        return allowAll
    }

    /**
     * Setup to capture a picture when tapping on the capture button
     */
    private fun setupBtnCapture() {
        binding.fspBtnCapture.setOnClickListener {
            takePhoto()
        }
    }

    /**
     * Setup the button to import a image from the device. When the button is tapped, shows a
     * warning message or open the gallery, depending on [showedPictureAlert] and the global
     * config
     */
    private fun setupBtnPhoto() {
        binding.fspBtnPhoto.setOnClickListener {
            shouldShowPhotoWarning {
                importPhoto()
            }
        }
    }

    /**
     * Setup the iteration for the Flash button
     */
    private fun setupBtnFlash() {
        // The button is also hidden when no camera is bound yet.
        if (camera?.cameraInfo?.hasFlashUnit() != true) {
            binding.fspBtnFlash.hide()
            return
        }
        binding.fspBtnFlash.show()
        binding.fspBtnFlash.setOnClickListener {
            // The torch state is tracked only here, so the icon and the torch stay in step only
            // through this button.
            isFlashOn = !isFlashOn
            camera?.cameraControl?.enableTorch(isFlashOn)
            binding.fspBtnFlash.setImageResource(if (isFlashOn) R.drawable.fsp_flash_on else R.drawable.fsp_flash_off)
            binding.fspBtnFlash.isSelected = isFlashOn
        }
    }

    /**
     * Start up the capture modes. When the [FSPCampaign.captureAction] is set to [FSPCaptureAction.RECEIPT],
     * shows the capture message and the picture buttons, otherwise shows the QRCode mask
     */
    private fun setupCaptureModel() {
        hideLoading()
        // Receipt campaigns get the message and picture buttons. Every other action uses the QR
        // code mask.
        if (FSPCampaignService.campaign?.captureAction == FSPCaptureAction.RECEIPT) {
            // captura recibo
            val captureMessage = campaign?.captureMessage
            if (!captureMessage.isNullOrEmpty()) {
                binding.fspTxtCaptureMessage.text = campaign?.captureMessage?.fromHTML()
                binding.fspTxtCaptureMessage.visibility = View.VISIBLE
            } else {
                binding.fspTxtCaptureMessage.visibility = View.GONE
            }
            if (getAllowPicture()) {
                setupPictureCapture()
            }
        } else {
            // captura qrcode
            binding.fspQrcodeMask.root.visibility = View.VISIBLE
            binding.fspQrcodeMask.fspTxtInfoCapture.text = campaign?.captureMessage?.fromHTML()
        }
        // Reading starts only once the campaign's capture modes are known, so earlier frames are
        // ignored.
        isReading = true
        waitForTimeOut()
    }

    /**
     * Setup the field to receive the receipt capture when the [getAllowPicture] is 'true'
     */
    private fun setupPictureCapture() {
        binding.fspBtnCapture.visibility = View.VISIBLE
        binding.fspBtnPhoto.visibility = View.VISIBLE
    }

    /**
     * Check if the app have permission to access the camera and setup the preview
     */
    private fun checkPermission() {
        if (permissionsGranted()) {
            FSPAsync.runDelayed {
                startCamera()
            }
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Request permission to access the gallery filr access
     */
    private fun importPhoto() {
        // From Android 13 gallery access needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(this@FSPReceiptCaptureActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPhotoPermission.launch(permission)
        } else {
            openGallery()
        }
    }

    /**
     * Open the app gallery
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImage.launch(intent)
    }

    /**
     * Validate if we can take a photo and call the CameraX take photo process
     */
    private fun takePhoto() {
        // Taps before the camera is bound do nothing.
        val imageCapture = imageCapture ?: return
        val photoFile: File = FSPFileUtil.createTempFile(context = this@FSPReceiptCaptureActivity, ext = "jpeg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this@FSPReceiptCaptureActivity),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Camera shots do not pass the warning first, so the warning may appear before
                    // the confirmation.
                    showConfirmPhoto(Uri.fromFile(photoFile))
                }

                override fun onError(exception: ImageCaptureException) {
                    FSPLog.e("Photo capture failed", exception)
                }
            },
        )
    }

    /**
     * Process a photo from URI. If [getAllowQrcodeRead] is 'false', goes straight to the
     * confirmation. Otherwise try to read the QRCode first
     */
    private fun processPhoto(uri: Uri) {
        // Gallery imports skip the warning here when QR reading is off, because the photo button
        // already went through shouldShowPhotoWarning.
        if (!getAllowQrcodeRead()) {
            showConfirmPhoto(uri, true)
            return
        }
        var qrcode: String? = null
        val image = InputImage.fromFilePath(this@FSPReceiptCaptureActivity, uri)
        // The scan callback stores the code, and the completion listener reads it afterwards. If
        // there is no code, or the code matches nothing, the photo goes to manual confirmation.
        val scan = scanner.scan(image) { qrcode = it }
        scan.addOnCompleteListener {
            FSPAsync.runDelayed {
                val code = qrcode
                if (code == null || !foundQRCode(code)) {
                    showConfirmPhoto(uri)
                }
            }
        }
    }

    /**
     * Shows the [FSPConfirmReceiptMessage] for a photo
     */
    internal fun showConfirmPhoto(uri: Uri, ignoreWarning: Boolean = false) {
        // Reading pauses while the confirmation is open. "Try again" resumes it but, unlike
        // showConfirmMessage, does not restart the timer.
        val confirm: () -> Unit = {
            isReading = false
            FSPConfirmReceiptMessage(
                receiptImageUri = uri,
                actionAfterDismissing = { isReading = true },
                actionDone = { onBackPressed() },
                activity = this@FSPReceiptCaptureActivity,
            ).show()
        }
        if (ignoreWarning) confirm()
        else shouldShowPhotoWarning(confirm)
    }

    /**
     * Setup the CameraX to open the app camera and other camera settings
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.fspPreview.surfaceProvider)
            // Image Capture
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

            // Image Analyzer
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Set a custom QRCode image analyzer
            val qrCodeAnalyzer = QRCodeImageAnalyzer { qrcode ->
                isReading && getAllowQrcodeRead() && qrcode != null && foundQRCode(qrcode)
            }
            // The analyzer runs on the main thread because its callback reads isReading and opens
            // dialogs without any other synchronisation.
            imageAnalyzer.setAnalyzer(
                /* executor = */ ContextCompat.getMainExecutor(this),
                /* analyzer = */ qrCodeAnalyzer
            )
            // Unbind (removes existing camera) and bind
            try {
                // Unbinding first lets startCamera run again, from onRestart, without binding the
                // use cases twice.
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this, cameraSelector, imageAnalyzer, preview, imageCapture!!
                )
                // The flash button needs the bound camera's info, so it is set up only after
                // binding succeeds.
                setupBtnFlash()
            } catch (exception: Exception) {
                FSPLog.e("Use case binding failed", exception)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Used by [QRCodeImageAnalyzer] callback. Searches a receipt when the
     * [FSPCampaign.captureAction] is [FSPCaptureAction.RECEIPT], otherwise decrypts the QRCode
     */
    internal fun foundQRCode(qrcode: String): Boolean {
        return if (FSPCampaignService.campaign?.captureAction == FSPCaptureAction.RECEIPT) {
            searchReceiptByQrcode(qrcode)
        } else {
            decryptQrcode(qrcode)
            // Any decoded string counts as handled here, even when it proves invalid or no
            // campaign is loaded. Only receipt campaigns can report a QR code as not found.
            true
        }
    }

    /**
     * Search for a receipt using [FSPReceiptService]
     */
    private fun searchReceiptByQrcode(qrcode: String): Boolean {
        // captura o recibo
        val stores = campaign?.stores ?: emptyList()
        val receipt = receiptService.extractInfoFromReceiptWithStoreName(
            qrcode,
            stores,
            true,
        )
        if (receipt != null) {
            showConfirmMessage(receipt)
            return true
        }
        return false
    }

    /**
     * Decrypt a QRCode for a campaign that doesn't capture receipts and shows the instant prize
     */
    private fun decryptQrcode(qrcode: String) {
        val campaign = this.campaign ?: return
        // With no campaign or no consumer prizes this returns before reading is paused.
        val prizes = FSPCampaignService.consumer?.instantPrizes ?: return
        isReading = false
        // A failed decryption falls back to a value without the prefix, so it ends in the invalid
        // QR code message.
        val info = FSPCryptoUtil.decrypt(qrcode, campaign.id) ?: ""
        if (!info.startsWith("SMARTPROMO")) {
            showInvalidQrcode()
            return
        }
        // Campaigns without an instant prize mode use the carousel.
        val instantPrizeMode = campaign.instantPrizeMode ?: FSPInstantPrizeType.CAROUSEL
        FSPInstantPrizeViewMessage(
            type = instantPrizeMode,
            prize = prizes,
            qrcode = info,
            onDismiss = { isReading = true },
            activity = this,
        ).show()
    }

    /**
     * Show the qrcode as invalid and wait for a new capture
     */
    private fun showInvalidQrcode() {
        val errorText = FSPConfig.globalConfig?.invalidQrcodeMessage ?: run {
            isReading = true
            return
        }
        isReading = false
        FSPMessenger(
            item = FSPMessengerItem(errorText),
            onDismiss = {
                isReading = true
            },
        ).show(this)
    }

    /**
     * Show the message to confirm the receipt capture
     */
    private fun showConfirmMessage(receipt: FSPReceipt) {
        // The timer stops while a receipt is being confirmed, and "try again" restarts it together
        // with reading.
        timer?.cancel()
        isReading = false
        FSPConfirmReceiptMessage(
            receipt = receipt,
            actionAfterDismissing = {
                isReading = true
                waitForTimeOut()
            },
            actionDone = {
                onBackPressed()
            },
            activity = this
        ).show()
    }

    /**
     * Checks if the app have the permission to access the camera
     */
    private fun permissionsGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Stops the camera service and perform the passed action
     */
    private fun stopAndGo(go: () -> Unit) {
        cameraProvider?.unbindAll()
        go()
    }

    /**
     * Starts a timer that enables the picture capture when it ends.
     * The timer only runs when the [FSPCampaignService.campaign] is configured to capture
     * the receipt
     */
    private fun waitForTimeOut() {
        // The timer only applies to receipt campaigns. QR campaigns never enable picture capture
        // this way.
        if (campaign?.captureAction != FSPCaptureAction.RECEIPT) return
        // Any running timer is cancelled first, so only one countdown is ever active.
        timer?.cancel()
        // delayToWarning is in seconds. For example, 5 gives a 5000 ms countdown. A missing value
        // gives 0, so the buttons appear almost at once.
        val timeDelay = FSPConfig.globalConfig?.delayToWarning ?: 0
        timer = object : CountDownTimer(timeDelay * 1_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // This turns on the picture buttons for the rest of the screen's life, whatever
                // the campaign's capture mode is.
                temporaryPictureEnabled = true
                setupPictureCapture()
            }
        }.apply { start() }
    }

    /**
     * Shows the take a picture warning when the [FSPConfig.photoWarningMessage] is set. If the
     * [showedPictureAlert] is true, runs the action directly depending on the [FSPConfig]
     */
    private fun shouldShowPhotoWarning(action: () -> Unit) {
        val warningMessage = FSPConfig.globalConfig?.photoWarningMessage

        // If no warning message is configured, the action always runs directly.
        if (warningMessage == null) {
            action()
            return
        }

        // The warning is skipped only when it was already shown and the config asks to avoid
        // repeating it.
        if (showedPictureAlert && FSPConfig.globalConfig?.avoidMultiplePhotoWarningMessage == true) {
            action()
            return
        }

        // The flag is set before the dialog is shown, so it counts as shown even if the user
        // closes it without going on.
        showedPictureAlert = true

        FSPMessenger(
            item = FSPMessengerItem(warningMessage).apply {
                // The action runs only from the primary button. If the user closes the warning
                // another way, the action is dropped.
                btnPrimary?.onTap = {
                    it.dismiss()
                    action()
                }
            }
        ).show(this)
    }

    /**
     * Show an error message when the camera permission is denied
     */
    private fun handleCameraPermissionDenied() {
        val message = FSPMessengerItem(
            title = "Permissão Negada",
            body = "Para ler o QRCode ou tirar foto, é necessário permitir o acesso a câmera.",
            btnPrimary = FSPMessageButton("Configurações", onTap = {
                it.dismiss()
                openSettings()
            }),
            btnSecondary = FSPMessageButton("Cancelar", onTap = {
                it.dismiss()
                // Cancelling the camera permission dialog leaves the screen, since it cannot work
                // without the camera. The photo permission dialog only closes.
                onBackPressed()
            }),
        )
        // Reading pauses while the dialog is open and resumes when it is dismissed.
        isReading = false
        FSPMessenger(
            item = message,
            onDismiss = { isReading = true },
        ).show(this)
    }

    /**
     * Show an error message when the photo importing permission is denied
     */
    private fun handlePhotoPermissionDenied() {
        val message = FSPMessengerItem(
            title = "Permissão Negada",
            body = "Para importar uma foto, é necessário permitir o acesso a galeria.",
            btnPrimary = FSPMessageButton("Configurações", onTap = {
                it.dismiss()
                openSettings()
            }),
            btnSecondary = FSPMessageButton("Cancelar"),
        )
        isReading = false
        FSPMessenger(
            item = message,
            onDismiss = { isReading = true },
        ).show(this)
    }


    /**
     * Method used to open the phone settings
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI opens this app's own details page, where the permissions can be
            // granted.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Close the camera session and stop listening to all events
     */
    override fun onDestroy() {
        if (viewModel.isOnlyScan) { currentColor = null }
        timer?.cancel()
        timer = null
        super.onDestroy()
        if (!cameraExecutor.isShutdown) {
            cameraExecutor.shutdown()
        }
    }

}
