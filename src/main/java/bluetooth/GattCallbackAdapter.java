/*
 * Adapts the platform Bluetooth GATT callback to a listener interface. Each overridden callback
 * drops the BluetoothGatt argument and forwards the rest to the delegate given at construction.
 * Characteristic events and descriptor reads also pass the value read from the characteristic or
 * descriptor object at the moment the callback runs.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import gatt.GattEventListener;

public class GattCallbackAdapter extends BluetoothGattCallback{

    /**
     * Must not be null, because every callback calls it without a check.
     */
    private GattEventListener delegate;

    public GattCallbackAdapter(GattEventListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        delegate.onCharacteristicChanged(characteristic, characteristic.getValue());
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        delegate.onCharacteristicRead(characteristic, status, characteristic.getValue());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        delegate.onCharacteristicWrite(characteristic, status, characteristic.getValue());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Both the status code and the new connection state are passed through unchanged.
        delegate.onConnectionStateChange(status, newState);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        delegate.onDescriptorRead(descriptor, status, descriptor.getValue());
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Unlike the descriptor read path, no descriptor value is forwarded here.
        delegate.onDescriptorWrite(descriptor, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        delegate.onReadRemoteRssi(rssi, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        delegate.onServicesDiscovered(status);
    }
}
