package ru.welratec.lunchbox.core.util.keyboardheightprovider;

/**
 * Receives keyboard height changes; a height of 0 is expected when the keyboard closes.
 */
public interface KeyboardHeightObserver {

    /**
     * Вызывается при закрытии и открытии клавиатуры
     * @param height - высота клавиатуры в пикселях
     * @param orientation - текущая ориентация экрана
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
