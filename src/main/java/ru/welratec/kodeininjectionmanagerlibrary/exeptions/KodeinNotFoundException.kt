/*
 * Thrown by KodeinsStore.get when no container is stored under the requested key.
 */
package ru.welratec.kodeininjectionmanagerlibrary.exeptions

class KodeinNotFoundException : Throwable("Kodein was not found")
