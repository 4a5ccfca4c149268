package common;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in name: kotlinx.coroutines' CoroutineScope.
 */
public interface LaunchScope extends CoroutineScope {
}
