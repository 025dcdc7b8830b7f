/*
 * Collects every upstream item into a VisaFlowCollector built around the downstream collector, the
 * view model and the constant 2.
 */
package app.passport.scan

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel

import app.visa.flow2.VisaFlowCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun scanFrameCollector(collector: FlowCollector<*>, upstream: Flow<*>, viewModel: PassportScanViewModel) {
    upstream.collect(VisaFlowCollector(collector, viewModel, 2))
}
